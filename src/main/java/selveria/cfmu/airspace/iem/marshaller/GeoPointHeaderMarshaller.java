/*
 * Reads and writes GeoPointHeader objects in binary and XML form, adding one icaoId string to the
 * fields PointHeaderMarshaller handles. Every direction runs the superclass step before the icaoId
 * step. In the binary stream, icaoId therefore follows the inherited fields. initialise creates
 * the icaoId attribute marshaller and must run before any other call. The shared instance is the
 * usual entry point.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.GeoPointHeader;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class GeoPointHeaderMarshaller extends PointHeaderMarshaller
{
    /**
     * Shared instance, flagged as not abstract and final.
     */
    public static final GeoPointHeaderMarshaller instance = new GeoPointHeaderMarshaller(GeoPointHeader.class, false,
            true);

    public AttributeMarshaller<Attributes> _icaoId;

    public static enum Attributes
    {
        uuid, uid, icaoId
    }

    ;

    protected GeoPointHeaderMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();
        // The superclass is set up first, so inherited attribute marshallers exist too; _icaoId is
        // null before this line.
        _icaoId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);
        GeoPointHeader value = GeoPointHeader.class.cast(o);
        // icaoId is written after the inherited fields; unmarshall must read them in this same
        // order, or every later value shifts.
        _icaoId.marshall(value.getIcaoId(), stream, context);
    }

    public GeoPointHeader unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        GeoPointHeader value = new GeoPointHeader();
        // The protected overload fills this new object in place, letting the superclass set its
        // fields before icaoId is read.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(GeoPointHeader value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setIcaoId((String) _icaoId.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        GeoPointHeader value = GeoPointHeader.class.cast(o);
        // A null icaoId emits no icaoId element at all, and reading such XML leaves the field
        // null.
        if (value.getIcaoId() != null)
        {
            stream.startNode(Attributes.icaoId.name());
            _icaoId.toXml(value.getIcaoId(), stream, context);
            stream.endNode();
        }
    }

    public GeoPointHeader fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        GeoPointHeader value = new GeoPointHeader();
        // Each child element is handled between moveDown and moveUp. Element order is free, but
        // any unrecognised element stops the read with an exception.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(GeoPointHeader value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // Node names outside Attributes make valueOf throw; the catch passes them on to
            // the superclass. uuid and uid are in the enum but have no case, so they also reach
            // the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
            case icaoId:
                value.setIcaoId((String) _icaoId.fromXml(stream, context));
                result = true;
                break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // attribute is non-null only if valueOf succeeded, so the exception came from decoding
            // the icaoId value and is rethrown instead of masked.
            if (attribute != null)
            {
                throw e;
            }
        }
        if (!result)
            result = super.attributeFromXml(value, stream, context);
        // For example, a child named foo fails valueOf, and if the superclass also returns false,
        // the message reads "No attribute foo in class GeoPointHeader".
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class GeoPointHeader");
        return result;
    }

}
