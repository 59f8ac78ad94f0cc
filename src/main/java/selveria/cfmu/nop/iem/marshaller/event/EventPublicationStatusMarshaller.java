/*
 * Converts EventPublicationStatus enum values to and from a binary stream and XML through a single
 * shared instance. Binary form stores the ordinal as an int and reads it back by indexing
 * values(). XML stores the constant name and parses it with valueOf.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.EventPublicationStatus;

/**
 * Marshaller class for EventPublicationStatus
 * from selveria.cfmu.nop.iem.event package.
 */
public final class EventPublicationStatusMarshaller
        extends EnumMarshaller {

    /** Singleton instance */
    public final static EventPublicationStatusMarshaller instance = new EventPublicationStatusMarshaller();

    /**
     * Private constructor for singleton instance
     */
    private EventPublicationStatusMarshaller() {
        super(EventPublicationStatus.class);
    }

    /**
     * {@inheritDoc}
     */
    public EventPublicationStatus[] createArray(int length) {
        return new EventPublicationStatus[length];
    }

    /**
     * {@inheritDoc}
     */
    public void marshallValue(Object value,
                              BinaryMarshaller<?> stream,
                              MarshallingContext context) {
        // The ordinal depends on declaration order, so reordering or inserting constants changes
        // the meaning of existing binary data.
        stream.writeInt(EventPublicationStatus.class.cast(value).ordinal());
    }

    /**
     * {@inheritDoc}
     */
    public EventPublicationStatus unmarshallValue(BinaryUnmarshaller<?> stream,
                                     UnmarshallingContext context) {
        // A read value of 0 gives the first declared constant. Any int that is negative, or not
        // below values().length, throws ArrayIndexOutOfBoundsException.
        return EventPublicationStatus.values()[stream.readInt()];
    }

    /**
     * {@inheritDoc}
     */
    public void toXml(Object value,
                         XmlMarshaller stream,
                         XmlMarshallingContext context) {
        stream.setValue(EventPublicationStatus.class.cast(value).name());
    }

    /**
     * {@inheritDoc}
     */
    public EventPublicationStatus fromXml(XmlUnmarshaller stream,
                                           XmlUnmarshallingContext context) {
        // Text that is not an exact constant name makes valueOf throw IllegalArgumentException.
        return EventPublicationStatus.valueOf(stream.getValue());
    }
}
