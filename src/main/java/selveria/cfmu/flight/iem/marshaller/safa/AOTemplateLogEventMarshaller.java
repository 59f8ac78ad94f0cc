/*
 * Converts AOTemplateLogEvent objects by extending the log event marshaller with one extra
 * attribute, messageTemplate. Each direction handles the inherited fields first through the
 * superclass and then the message template. On XML input, each child element is tried against
 * messageTemplate first and otherwise handed to the superclass. initialise must run before any
 * conversion.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.safa.AOTemplateLogEvent;
import selveria.cfmu.flight.iem.safa.MessageTemplate;

/**
 * ClassMarshaller for the selveria.cfmu.flight.iem.safa.AOTemplateLogEvent class.
 */
public class AOTemplateLogEventMarshaller extends LogEventMarshaller {

    /**
     * id, source, type and timestamp are listed but have no case in the switch below, so their
     * elements pass through to the superclass handler.
     */
    public enum Attributes {
        id,
        source,
        type,
        timestamp,
        messageTemplate;
    }

    public static final AOTemplateLogEventMarshaller instance = new AOTemplateLogEventMarshaller(AOTemplateLogEvent.class, false, false);

    /**
     * Null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _messageTemplate;

    protected AOTemplateLogEventMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The superclass's attribute marshallers are set up first, before this class adds its own.
        super.initialise();
        // Delegates to the message template marshaller's type marshaller, which handles the nested
        // MessageTemplate value.
        _messageTemplate = new AttributeMarshaller<Attributes>(MessageTemplateMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The inherited fields come first in the stream and the message template last; unmarshall
        // reads them in the same order.
        super.marshall(o, stream, context);
        final AOTemplateLogEvent value = AOTemplateLogEvent.class.cast(o);
        _messageTemplate.marshall(value.getMessageTemplate(), stream, context);
    }

    @Override
    public AOTemplateLogEvent unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Creates an empty event, then fills the inherited fields and the message template through
        // the protected overload.
        final AOTemplateLogEvent value = new AOTemplateLogEvent();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final AOTemplateLogEvent value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setMessageTemplate((MessageTemplate) _messageTemplate.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // The inherited elements are written before the messageTemplate element; a null template
        // writes no element.
        super.toXml(o, stream, context);
        // cast object in the right type
        final AOTemplateLogEvent value = AOTemplateLogEvent.class.cast(o);
        // iterate on attributes
        if (value.getMessageTemplate() != null) {
            stream.startNode(Attributes.messageTemplate.name());
            _messageTemplate.toXml(value.getMessageTemplate(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AOTemplateLogEvent fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final AOTemplateLogEvent value = new AOTemplateLogEvent();
        // iterate on attributes
        while (stream.hasMoreChildren()) {
            // Each child element is dispatched on its own, so element order does not matter.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final AOTemplateLogEvent value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For a name such as timestamp, valueOf succeeds but the switch has no case, so result
            // stays false and the superclass gets the element; an unknown name makes valueOf throw
            // while attribute is still null, and the catch ignores it.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case messageTemplate:
                    value.setMessageTemplate((MessageTemplate) _messageTemplate.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // attribute not known in enumeration Attributes: just do nothing
        }
        if (!result) {
            // The superclass may accept the element; if it returns false, the exception below is
            // thrown.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AOTemplateLogEvent");
        }
        return result;
    }
}
