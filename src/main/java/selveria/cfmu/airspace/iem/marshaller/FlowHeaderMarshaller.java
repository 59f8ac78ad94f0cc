/*
 * Reads and writes FlowHeader objects in binary and XML form, adding one businessId string to what
 * EnvObjectHeaderMarshaller handles. Each direction first delegates to the superclass for
 * inherited fields and then handles businessId. In binary, the superclass fields therefore come
 * before businessId. initialise must run before any marshalling, because it creates the attribute
 * marshaller the other methods use. XML reading builds a fresh FlowHeader and dispatches each
 * child element by its name, first here and then in the superclass.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.FlowHeader;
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

public final class FlowHeaderMarshaller extends EnvObjectHeaderMarshaller
{
    /**
     * Shared instance, registered as a concrete (not abstract) and final type.
     */
    public static final FlowHeaderMarshaller instance = new FlowHeaderMarshaller(FlowHeader.class, false, true);

    public AttributeMarshaller<Attributes> _businessId;

    public static enum Attributes
    {
        uuid, uid, businessId
    }

    ;

    protected FlowHeaderMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();
        // The superclass is initialised first; _businessId stays null until this line runs.
        _businessId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);
        FlowHeader value = FlowHeader.class.cast(o);
        // Written after the superclass fields; unmarshall reads them in the same order, so the two
        // methods must change together.
        _businessId.marshall(value.getBusinessId(), stream, context);
    }

    public FlowHeader unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        FlowHeader value = new FlowHeader();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(FlowHeader value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setBusinessId((String) _businessId.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        FlowHeader value = FlowHeader.class.cast(o);
        // A null businessId writes no element, so a later fromXml leaves the field unset.
        if (value.getBusinessId() != null)
        {
            stream.startNode(Attributes.businessId.name());
            _businessId.toXml(value.getBusinessId(), stream, context);
            stream.endNode();
        }
    }

    public FlowHeader fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        FlowHeader value = new FlowHeader();
        // Children may arrive in any order; each is read between moveDown and moveUp, and an
        // unrecognised name aborts the whole read.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(FlowHeader value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // A name outside Attributes makes valueOf throw while attribute is still null, so the
            // catch swallows it. uuid and uid have no case here, so both kinds of name fall
            // through to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
            case businessId:
                value.setBusinessId((String) _businessId.fromXml(stream, context));
                result = true;
                break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A non-null attribute means the exception came from reading the businessId value
            // itself, so it is rethrown rather than hidden.
            if (attribute != null)
            {
                throw e;
            }
        }
        if (!result)
            result = super.attributeFromXml(value, stream, context);
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlowHeader");
        return result;
    }

}
