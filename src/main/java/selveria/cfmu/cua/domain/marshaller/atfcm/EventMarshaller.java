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
import selveria.cfmu.cua.domain.atfcm.Event;

/**
 * Event travels as its ordinal over the binary stream and as its name in XML. Inserting or
 * reordering constants changes what existing binary data decodes to.
 */
public final class EventMarshaller extends EnumMarshaller {

    public static final EventMarshaller instance = new EventMarshaller();

    private EventMarshaller() {
        super(Event.class);
    }

    @Override
    public Event[] createArray(int length) {
        return new Event[length];
    }

    @Override
    public void marshallValue(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        stream.writeInt(((Event) (Event.class.cast(obj))).ordinal());
    }

    @Override
    public Event unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An index out of range throws rather than mapping to a default.
        return Event.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(((Event) (Event.class.cast(obj))).name());
    }

    @Override
    public Event fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The match is case-sensitive; a null or unknown name throws.
        return Event.valueOf(stream.getValue());
    }
}
