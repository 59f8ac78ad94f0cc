package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.EventType;

/**
 * Encodes EventType by ordinal in binary and by name in XML. New constants therefore belong at the
 * end, and existing ones must keep their names.
 */
public final class EventTypeMarshaller extends EnumMarshaller {

    public static final EventTypeMarshaller instance = new EventTypeMarshaller();

    private EventTypeMarshaller() {
        super(EventType.class);
    }

    @Override
    public EventType[] createArray(int length) {
        return new EventType[length];
    }

    @Override
    public void marshallValue(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The Class.cast fails early with ClassCastException if obj is not an EventType.
        stream.writeInt(((EventType) (EventType.class.cast(obj))).ordinal());
    }

    @Override
    public EventType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A negative or too-large int read from the stream throws ArrayIndexOutOfBoundsException.
        return EventType.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(((EventType) (EventType.class.cast(obj))).name());
    }

    @Override
    public EventType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        return EventType.valueOf(stream.getValue());
    }
}
