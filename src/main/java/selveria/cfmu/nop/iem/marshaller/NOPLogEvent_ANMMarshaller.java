/*
 * Converts NOPLogEvent_ANM objects to and from binary and XML as a subclass of
 * NOPLogEventMarshaller. The superclass processes the common log-event fields, and this class adds
 * the description through NOPLogEventDescription_ANMMarshaller's type marshaller. That marshaller
 * is created in initialise, which must be called before any other method. For XML, fromXml walks
 * the child elements and hands each one to attributeFromXml, which falls back to the superclass.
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
import selveria.cfmu.nop.iem.NOPLogEventDescription_ANM;
import selveria.cfmu.nop.iem.NOPLogEvent_ANM;

public final class NOPLogEvent_ANMMarshaller
        extends NOPLogEventMarshaller
{
    public static final NOPLogEvent_ANMMarshaller instance = new NOPLogEvent_ANMMarshaller(NOPLogEvent_ANM.class, false, true);

    /**
     * XML element names. attributeFromXml acts only on description; the other names are valid
     * constants but are resolved by the superclass.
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
     * Assigned in initialise; it is null before that call, and each marshalling method here
     * dereferences it.
     */
    public AttributeMarshaller<Attributes> _description;

    protected NOPLogEvent_ANMMarshaller(Class<?> type,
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

        _description = new AttributeMarshaller(NOPLogEventDescription_ANMMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object o,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context)
    {
        super.marshall(o, stream, context);

        NOPLogEvent_ANM value = NOPLogEvent_ANM.class.cast(o);

        // Runs after super.marshall, so the description follows the inherited fields in the
        // stream. The protected unmarshall must keep this same order.
        _description.marshall(value.getDescription(),  stream, context);
    }

    public NOPLogEvent_ANM unmarshall(BinaryUnmarshaller<?> stream,
                                      UnmarshallingContext context)
    {
        NOPLogEvent_ANM value = new NOPLogEvent_ANM();

        // A fresh object is filled by the protected overload, so a subclass-style caller could
        // populate an existing instance instead.
        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(NOPLogEvent_ANM value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);

        // Reads the description last, matching its position in marshall. The cast assumes the
        // description type marshaller returns a NOPLogEventDescription_ANM.
        value.setDescription((NOPLogEventDescription_ANM)_description.unmarshall(stream, context));
    }

    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);

        NOPLogEvent_ANM value = NOPLogEvent_ANM.class.cast(o);

        // When the description is null, no element is written and fromXml leaves the field unset.
        if (value.getDescription() != null)
        {
            stream.startNode(Attributes.description.name());
            _description.toXml(value.getDescription(), stream, context);
            stream.endNode();
        }
    }

    public NOPLogEvent_ANM fromXml(XmlUnmarshaller stream,
                                   XmlUnmarshallingContext context)
    {
        NOPLogEvent_ANM value = new NOPLogEvent_ANM();

        // Processes every child regardless of order. Elements whose names are unknown everywhere
        // abort the read with IllegalArgumentException.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(NOPLogEvent_ANM value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // For example, "description" is set in the case below. "timestamp" parses but matches
            // no case, so the superclass handles it. An unknown name throws from valueOf while
            // attribute is still null, and the exception is caught and dropped.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
                case description:
                    value.setDescription((NOPLogEventDescription_ANM)_description.fromXml(stream, context));
                    result = true;
                    break;

            }
        }
        catch (IllegalArgumentException e)
        {
            // A non-null attribute means valueOf succeeded and the failure came from parsing a
            // known element, so it is propagated.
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
            // Neither this class nor the superclass recognised the element name.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NOPLogEvent_ANM");
        }

        return result;
    }
}
