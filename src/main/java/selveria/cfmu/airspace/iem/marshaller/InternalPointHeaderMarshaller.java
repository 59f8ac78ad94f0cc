/*
 * Reads and writes InternalPointHeader objects in binary and XML form, adding one cfmuId string to
 * what PointHeaderMarshaller handles. Each direction delegates to the superclass first and then
 * processes cfmuId. This gives a fixed binary layout of inherited fields followed by cfmuId.
 * initialise builds the cfmuId attribute marshaller, so it must run before marshalling. XML
 * reading creates a new InternalPointHeader and routes each child element by name, here first and
 * then in the superclass.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.InternalPointHeader;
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

public final class InternalPointHeaderMarshaller extends PointHeaderMarshaller
{
    /**
     * Shared instance describing a concrete, final type.
     */
    public static final InternalPointHeaderMarshaller instance = new InternalPointHeaderMarshaller(
            InternalPointHeader.class, false, true);

    public AttributeMarshaller<Attributes> _cfmuId;

    public static enum Attributes
    {
        uuid, uid, cfmuId
    }

    ;

    protected InternalPointHeaderMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();
        // Runs after super.initialise() so the whole chain is ready; _cfmuId is null until then.
        _cfmuId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);
        InternalPointHeader value = InternalPointHeader.class.cast(o);
        // cfmuId goes after the inherited fields, matching the read order in the protected
        // unmarshall.
        _cfmuId.marshall(value.getCfmuId(), stream, context);
    }

    public InternalPointHeader unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        InternalPointHeader value = new InternalPointHeader();
        // Delegates to the protected overload so the superclass can fill its fields into the same
        // object before cfmuId.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(InternalPointHeader value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setCfmuId((String) _cfmuId.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        InternalPointHeader value = InternalPointHeader.class.cast(o);
        // Null cfmuId values are omitted, so there is no cfmuId element and fromXml leaves the
        // field null.
        if (value.getCfmuId() != null)
        {
            stream.startNode(Attributes.cfmuId.name());
            _cfmuId.toXml(value.getCfmuId(), stream, context);
            stream.endNode();
        }
    }

    public InternalPointHeader fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        InternalPointHeader value = new InternalPointHeader();
        // Loops over every child element in whatever order it appears; a name that neither this
        // class nor the superclass recognises throws.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(InternalPointHeader value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // Unknown names throw here with attribute still null and are passed on silently. uuid
            // and uid are known but have no case, so they also go to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
            case cfmuId:
                value.setCfmuId((String) _cfmuId.fromXml(stream, context));
                result = true;
                break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // Only a failure while decoding the cfmuId value leaves attribute set, and that
            // failure is rethrown.
            if (attribute != null)
            {
                throw e;
            }
        }
        if (!result)
            result = super.attributeFromXml(value, stream, context);
        // Reached when neither this class nor the superclass claimed the element; the message
        // names the element and InternalPointHeader.
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class InternalPointHeader");
        return result;
    }

}
