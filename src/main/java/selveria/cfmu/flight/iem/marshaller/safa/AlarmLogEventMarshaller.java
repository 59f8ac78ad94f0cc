/*
 * Converts AlarmLogEvent objects by extending the log event marshaller with one extra attribute,
 * alarmReference. Binary and XML output write the inherited fields first through the superclass,
 * then the alarm reference. On XML input, each child element is matched against alarmReference
 * first and otherwise handed to the superclass. initialise must run before use so that the
 * reference marshaller exists.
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
import selveria.cfmu.flight.iem.safa.AlarmLogEvent;
import selveria.cfmu.flight.iem.safa.AlarmReference;

/**
 * ClassMarshaller for the selveria.cfmu.flight.iem.safa.AlarmLogEvent class.
 */
public class AlarmLogEventMarshaller extends LogEventMarshaller {

    /**
     * Only alarmReference has a case below; the other constants name inherited elements and fall
     * through to the superclass.
     */
    public enum Attributes {
        id,
        source,
        type,
        timestamp,
        alarmReference;
    }

    /**
     * Shared singleton, built as neither abstract nor final.
     */
    public static final AlarmLogEventMarshaller instance = new AlarmLogEventMarshaller(AlarmLogEvent.class, false, false);

    public AttributeMarshaller<Attributes> _alarmReference;

    protected AlarmLogEventMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Calling super.initialise first prepares the inherited attribute marshallers; the alarm
        // reference is handled by the type marshaller taken from the alarm reference marshaller's
        // instance.
        _alarmReference = new AttributeMarshaller<Attributes>(AlarmReferenceMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The inherited fields precede the alarm reference in the stream, and the protected
        // unmarshall reads them in that same order.
        super.marshall(o, stream, context);
        final AlarmLogEvent value = AlarmLogEvent.class.cast(o);
        _alarmReference.marshall(value.getAlarmReference(), stream, context);
    }

    @Override
    public AlarmLogEvent unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Creates an empty event, and the protected overload fills it.
        final AlarmLogEvent value = new AlarmLogEvent();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final AlarmLogEvent value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setAlarmReference((AlarmReference) _alarmReference.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // The inherited elements come first; the alarmReference element is written only when the
        // reference is non-null.
        super.toXml(o, stream, context);
        // cast object in the right type
        final AlarmLogEvent value = AlarmLogEvent.class.cast(o);
        // iterate on attributes
        if (value.getAlarmReference() != null) {
            stream.startNode(Attributes.alarmReference.name());
            _alarmReference.toXml(value.getAlarmReference(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AlarmLogEvent fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final AlarmLogEvent value = new AlarmLogEvent();
        // iterate on attributes
        while (stream.hasMoreChildren()) {
            // Each child element is entered, dispatched and left, so elements may come in any
            // order.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final AlarmLogEvent value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // If valueOf fails, attribute stays null and the catch ignores the exception; if it
            // succeeds, an IllegalArgumentException from the nested fromXml is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case alarmReference:
                    value.setAlarmReference((AlarmReference) _alarmReference.fromXml(stream, context));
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
            // Example: an element named source matches a constant that has no case here, so the
            // superclass handles it; if the superclass also returns false, the exception below is
            // thrown.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AlarmLogEvent");
        }
        return result;
    }
}
