/*
 * Converts a MessageList, whose only field is an array of MessageSummary objects, to and from a
 * binary stream and XML. initialise wraps the MessageSummary type marshaller in an array
 * marshaller, and every other method needs that result, so initialise must run first. In XML the
 * array sits under one child element named messages, which is left out when the array is null;
 * reading accepts only that element name.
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
import selveria.cfmu.cua.domain.flight.ifps.MessageList;
import selveria.cfmu.cua.domain.flight.ifps.MessageSummary;

public class MessageListMarshaller extends ClassMarshaller {
    public static final MessageListMarshaller instance = new MessageListMarshaller(MessageList.class, false, false);

    public static enum Attributes {
        messages
    }

    public AttributeMarshaller<Attributes> _messages;

    protected MessageListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        // The array marshaller handles each element through the MessageSummary marshaller, so this
        // class deals only with the array as a whole.
        _messages = new AttributeMarshaller(new ArrayTypeMarshaller(MessageSummaryMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        MessageList value = MessageList.class.cast(o);

        // The single field is written with no name or tag, matching the lone read in the protected
        // unmarshall.
        _messages.marshall(value.getMessages(), stream, context);
    }

    public MessageList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        MessageList value = new MessageList();
        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(MessageList value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The cast to MessageSummary[] needs the array marshaller to return an array of that type;
        // otherwise it throws ClassCastException.
        value.setMessages((MessageSummary[]) (MessageSummary[])  _messages.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        MessageList value = MessageList.class.cast(o);

        // A null array writes no element, so reading it back leaves messages as a new MessageList
        // holds it.
        if (value.getMessages() != null) {
            stream.startNode(Attributes.messages.name());
            _messages.toXml(value.getMessages(), stream, context);
            stream.endNode();
        }

    }

    public MessageList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        MessageList value = new MessageList();

        // Each child goes through attributeFromXml; a second messages element replaces the first
        // array.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Returns true or throws. An element other than messages ends in "No attribute".
     */
    protected boolean attributeFromXml(MessageList value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For an unknown name, valueOf throws while attribute is still null, so that exception
            // is swallowed and replaced below by the "No attribute" one. Failures inside
            // _messages.fromXml are rethrown as they are.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case messages:

                    value.setMessages((MessageSummary[]) (MessageSummary[]) _messages.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            ;
        }
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MessageList");
        return result;
    }
}
