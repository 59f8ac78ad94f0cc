/*
 * Reads and writes NOPLogEvent_AIM objects in binary and XML by extending NOPLogEventMarshaller.
 * In each direction the superclass handles the inherited fields, then the description is passed to
 * NOPLogEventDescription_AIMMarshaller's type marshaller. initialise must run before any
 * marshalling because it creates that description marshaller. XML input is read child by child,
 * with each element routed by name through attributeFromXml.
 */
package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NOPLogEventDescription_AIM;
import selveria.cfmu.nop.iem.NOPLogEvent_AIM;

public final class NOPLogEvent_AIMMarshaller
        extends NOPLogEventMarshaller
{
    public static final NOPLogEvent_AIMMarshaller instance = new NOPLogEvent_AIMMarshaller(NOPLogEvent_AIM.class, false, true);

    /**
     * Element names for XML. Only description has a case here, so the other names parse but are
     * left to the superclass.
     */
    public enum Attributes
    {
        id,
        timestamp,
        anuId,
        anuType,
        userId,
        internalCUAUser,
        topic,
        description,
    }

    /**
     * Stays null until initialise runs, and every marshalling method in this class depends on it.
     */
    public AttributeMarshaller<Attributes> _description;

    protected NOPLogEvent_AIMMarshaller(Class<?> type,
                                        boolean isAbstract,
                                        boolean isFinal)
    {
        super(type,
              isAbstract,
              isFinal);
    }

    public void initialise()
    {
        super.initialise();

        _description = new AttributeMarshaller(NOPLogEventDescription_AIMMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object o,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context)
    {
        // Inherited fields are written first and the description last. unmarshall reads in the
        // same order, so changing only one side misaligns the stream.
        super.marshall(o, stream, context);

        NOPLogEvent_AIM value = NOPLogEvent_AIM.class.cast(o);

        _description.marshall(value.getDescription(), stream, context);
    }

    public NOPLogEvent_AIM unmarshall(BinaryUnmarshaller<?> stream,
                                      UnmarshallingContext context)
    {
        // Creates the object and fills it through the protected overload, which reads the same
        // sequence marshall writes.
        NOPLogEvent_AIM value = new NOPLogEvent_AIM();

        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(NOPLogEvent_AIM value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);

        value.setDescription((NOPLogEventDescription_AIM)_description.unmarshall(stream, context));
    }

    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);

        NOPLogEvent_AIM value = NOPLogEvent_AIM.class.cast(o);

        // A null description produces no element, so fromXml leaves it unset. The binary path
        // hands the value to _description even when it is null.
        if (value.getDescription() != null)
        {
            stream.startNode(Attributes.description.name());
            _description.toXml(value.getDescription(), stream, context);
            stream.endNode();
        }
    }

    public NOPLogEvent_AIM fromXml(XmlUnmarshaller stream,
                                   XmlUnmarshallingContext context)
    {
        NOPLogEvent_AIM value = new NOPLogEvent_AIM();

        // Each child element is dispatched on its own name. An element that no class in the chain
        // recognises ends the read with an exception.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(NOPLogEvent_AIM value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // For example, "description" is handled below. "id" parses but has no case, so result
            // stays false and the superclass is asked. "foo" makes valueOf throw before attribute
            // is set, so that exception is swallowed and the superclass is asked.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
                case description:
                    value.setDescription((NOPLogEventDescription_AIM)_description.fromXml(stream, context));
                    result = true;
                    break;

            }
        }
        catch (IllegalArgumentException e)
        {
            // attribute is non-null only if the name parsed, so the exception came from reading a
            // known element and is rethrown.
            if (attribute != null)
            {
                throw e;
            }
        }

        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result)
        {
            // Reached when neither this class nor the superclass accepts the element name.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NOPLogEvent_AIM");
        }

        return result;
    }
}
