/*
 * Serialises a Coordinates, an optional longitude and an optional latitude int, to binary and XML
 * and rebuilds it; BoundMarshaller uses it for its corner. initialise must run before the other
 * methods, since it creates the two int attribute marshallers. In binary each value is preceded by
 * a boolean presence flag, and unmarshall reads flags and values in the order marshall writes
 * them. In XML each set value becomes a child node named after an Attributes constant, and fromXml
 * dispatches children by name.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.map.Coordinates;

public class CoordinatesMarshaller extends ClassMarshaller
{
    /**
     * Shared instance for the concrete, non-final Coordinates class, referenced by
     * BoundMarshaller.
     */
    public static final CoordinatesMarshaller instance = new CoordinatesMarshaller(Coordinates.class, false, false);
    /**
     * Assigned only in initialise; null until then, as is the latitude field below.
     */
    public AttributeMarshaller<Attributes> _lon;
    public AttributeMarshaller<Attributes> _lat;

    protected CoordinatesMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();

        _lon = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _lat = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        Coordinates value = Coordinates.class.cast(o);

        // Layout is lon flag, lon, lat flag, lat; e.g. lon 12 with no lat writes true, 12, false.
        boolean lonNotNull = !value.isLonNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(lonNotNull, stream, context);
        if (lonNotNull) { _lon.marshall(value.getLon(), stream, context); }

        boolean latNotNull = !value.isLatNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(latNotNull, stream, context);
        if (latNotNull) { _lat.marshall(value.getLat(), stream, context); }
    }

    public Coordinates unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        Coordinates value = new Coordinates();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(Coordinates value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Must mirror marshall's order exactly; a skipped or extra read shifts every later value,
        // including fields of an enclosing Bound.
        boolean lonNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // A false flag skips the setter, so the field stays as in a new Coordinates.
        if (lonNotNull) { value.setLon(_lon.unmarshallInt(stream, context)); }

        boolean latNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (latNotNull) { value.setLat(_lat.unmarshallInt(stream, context)); }
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        Coordinates value = Coordinates.class.cast(o);
        // Unset values emit no node at all rather than an empty one.
        if (!value.isLonNull())
        {
            stream.startNode(Attributes.lon.name());
            IntTypeMarshaller.instance.toXml(value.getLon(), false, stream, context);
            stream.endNode();
        }
        if (!value.isLatNull())
        {
            stream.startNode(Attributes.lat.name());
            IntTypeMarshaller.instance.toXml(value.getLat(), false, stream, context);
            stream.endNode();
        }
    }

    public Coordinates fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        Coordinates value = new Coordinates();
        // Children may arrive in any order; a repeated name overwrites the earlier value.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true for each recognised name and throws otherwise, so false is never returned.
     */
    protected boolean attributeFromXml(Coordinates value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // An unknown name is swallowed here, then reported by the throw below.
            attribute = CoordinatesMarshaller.Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case lon:
                    value.setLon(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case lat:
                    value.setLat(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            // A non-null attribute means the name matched and the int parsing failed, so that
            // exception propagates unchanged.
            if (attribute != null) {
                throw e;
            }
        }

        // Reached only for an unknown name; e.g. node "alt" gives "No attribute alt in class
        // Coordinates".
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Coordinates");

        return result;
    }

    /**
     * Constant names are the XML node names, so renaming one breaks existing XML.
     */
    public enum Attributes { lon, lat }
}
