/*
 * Converts GeoAirblockPoint objects to and from binary and XML form, adding a single coordinate
 * field to the fields that AirblockPointMarshaller handles. The coordinate is converted by the
 * type marshaller of CoordinateMarshaller.instance, wrapped in an AttributeMarshaller that is
 * created in initialise. That means initialise must run before any other method. On every path the
 * parent's part is handled first. XML reading dispatches each child element by name, and any name
 * other than coordinate goes to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.ab;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Coordinate;
import selveria.cfmu.cua.domain.env.ab.GeoAirblockPoint;
import selveria.cfmu.cua.domain.marshaller.CoordinateMarshaller;

public class GeoAirblockPointMarshaller extends AirblockPointMarshaller
{
    /* Technical attributes */
    public final static GeoAirblockPointMarshaller instance;

    /* Attributes */
    public AttributeMarshaller<Attributes> _coordinate;

    /* Enumeration of attributes */
    public enum Attributes
    {
        coordinate
    }

    static {
        // Only initialise sets _coordinate, so this instance cannot convert anything until
        // initialise has been called on it.
        instance = new GeoAirblockPointMarshaller(GeoAirblockPoint.class, false, false);
    }

    protected GeoAirblockPointMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        // The parent's attributes are prepared first; the methods below also use the parent's part
        // before coordinate.
        super.initialise();

        // Attribute 'coordinate' initialisation:
        this._coordinate = new AttributeMarshaller<GeoAirblockPointMarshaller.Attributes>(
                CoordinateMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream,
            MarshallingContext context)
    {
        super.marshall(o, stream, context);
        // The parent's marshall has already run on o before this cast, so an object of the wrong
        // type fails after the parent's bytes are written.
        GeoAirblockPoint value = GeoAirblockPoint.class.cast(o);

        // Marshall attribute 'coordinate'
        this._coordinate.marshall(value.getCoordinate(), stream, context);
    }

    @Override
    public GeoAirblockPoint unmarshall(BinaryUnmarshaller<?> stream,
            UnmarshallingContext context)
    {
        final GeoAirblockPoint value = new GeoAirblockPoint();
        // The protected overload fills the object in place, reading the parent's fields before
        // coordinate.
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(GeoAirblockPoint value, BinaryUnmarshaller<?> stream,
            UnmarshallingContext context)
    {
        // The coordinate comes after the parent's fields in the stream, matching the order in
        // marshall.
        super.unmarshall(value, stream, context);

        // Unmarshall attribute 'coordinate'
        value.setCoordinate((Coordinate) this._coordinate.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream,
            XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);

        GeoAirblockPoint value = GeoAirblockPoint.class.cast(o);

        // toXml attribute 'coordinate'
        if (value.getCoordinate() != null)
        {
            // A null coordinate is left out of the XML entirely, so fromXml leaves it unset on the
            // new object.
            stream.startNode(Attributes.coordinate.name());
            this._coordinate.toXml(value.getCoordinate(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public GeoAirblockPoint fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context)
    {
        final GeoAirblockPoint value = new GeoAirblockPoint();

        // Each child element is handled with the reader moved down into it and then moved back up.
        // This keeps the reader at this node between children.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(GeoAirblockPoint value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // Any name other than coordinate makes valueOf throw while attribute is still null;
            // that exception is dropped and the name goes to the parent.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
                case coordinate:
                    value.setCoordinate((Coordinate) this._coordinate.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)

        {
            // A non-null attribute means the failure came from reading or setting the coordinate
            // itself, so it is rethrown.
            if (attribute != null)
            {
                throw e;
            }
            // In this case the node name is not a valid enumeration value. Do nothing here.
        }

        if (!result)
        {
            // Example: a child that belongs to AirblockPointMarshaller is handled here; its result
            // decides whether the error below is thrown.
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result)
        {
            // An element name that neither class accepts stops the whole read, naming
            // GeoAirblockPoint in the message.
            throw new IllegalArgumentException("No attribute "
                    + stream.getNodeName() + " in class "
                    + "GeoAirblockPoint");
        }

        return result;
    }
}
