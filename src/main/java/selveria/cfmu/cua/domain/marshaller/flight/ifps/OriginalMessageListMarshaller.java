/*
 * Converts an OriginalMessageList, which holds one array of OriginalMessage items, to and from a
 * binary stream and XML. Each item is handled by OriginalMessageMarshaller's type marshaller
 * inside an array marshaller, so the list format nests the per-message format. initialise must run
 * before use, as it assigns the only attribute field.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.OriginalMessage;
import selveria.cfmu.cua.domain.flight.ifps.OriginalMessageList;

public class OriginalMessageListMarshaller extends ClassMarshaller
{
    public enum Attributes
    {
        messages
    }
    /**
     * Null until initialise runs, and every read and write path goes through it.
     */
    public AttributeMarshaller<Attributes> _messages;

    public static final OriginalMessageListMarshaller instance = new OriginalMessageListMarshaller(OriginalMessageList.class, false, false);

    protected OriginalMessageListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();
        _messages = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<OriginalMessage>(OriginalMessageMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * With a single field the binary form is just the encoded array. Any field added must be
     * written here and read in the protected unmarshall at the same position.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        OriginalMessageList value = OriginalMessageList.class.cast(o);
        _messages.marshall(value.getMessages(), stream, context);
    }

    public OriginalMessageList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        OriginalMessageList value = new OriginalMessageList();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(OriginalMessageList value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The cast requires the array marshaller to build an OriginalMessage[]; an array of any
        // other runtime type fails here with ClassCastException.
        value.setMessages((OriginalMessage[])_messages.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        OriginalMessageList value = OriginalMessageList.class.cast(o);
        // A null message array produces no element at all, so reading that XML back never calls
        // setMessages.
        if (value.getMessages() != null)
        {
            stream.startNode(Attributes.messages.name());
            _messages.toXml(value.getMessages(), stream, context);
            stream.endNode();
        }
    }

    /**
     * With no child elements the result is a new list whose messages were never set. A repeated
     * messages element replaces the earlier array.
     */
    public OriginalMessageList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        OriginalMessageList value = new OriginalMessageList();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Only "messages" is accepted. Any other name throws with the element name.
     */
    protected boolean attributeFromXml(OriginalMessageList value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // For an unknown name valueOf throws before attribute is assigned, which is how the
            // catch tells that case apart from a failure inside the messages marshaller, which is
            // rethrown as is.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case messages:
                    value.setMessages((OriginalMessage[])_messages.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
            // Unknown attribute name; reported below
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OriginalMessageList");
        }
        return result;
    }
}
