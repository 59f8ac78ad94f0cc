/*
 * Converts EventPostOpsValidationError enum values to and from a binary stream and XML through a
 * single shared instance. In binary form a value is written as its ordinal int and read back by
 * indexing values(). In XML form it is written as its constant name and read back with valueOf.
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
import selveria.cfmu.nop.iem.event.EventPostOpsValidationError;

/**
 * Marshaller class for EventPostOpsValidationError
 * from selveria.cfmu.nop.iem.event package.
 */
public final class EventPostOpsValidationErrorMarshaller
        extends EnumMarshaller {

    /** Singleton instance */
    public final static EventPostOpsValidationErrorMarshaller instance = new EventPostOpsValidationErrorMarshaller();

    /**
     * Private constructor for singleton instance
     */
    private EventPostOpsValidationErrorMarshaller() {
        super(EventPostOpsValidationError.class);
    }

    /**
     * {@inheritDoc}
     */
    public EventPostOpsValidationError[] createArray(int length) {
        return new EventPostOpsValidationError[length];
    }

    /**
     * {@inheritDoc}
     */
    public void marshallValue(Object value,
                              BinaryMarshaller<?> stream,
                              MarshallingContext context) {
        // The stored int is the declaration position, so reordering or inserting constants changes
        // what already-written data decodes to.
        stream.writeInt(EventPostOpsValidationError.class.cast(value).ordinal());
    }

    /**
     * {@inheritDoc}
     */
    public EventPostOpsValidationError unmarshallValue(BinaryUnmarshaller<?> stream,
                                     UnmarshallingContext context) {
        // Ordinal 2 yields values()[2]. An int outside 0 to values().length - 1 throws
        // ArrayIndexOutOfBoundsException.
        return EventPostOpsValidationError.values()[stream.readInt()];
    }

    /**
     * {@inheritDoc}
     */
    public void toXml(Object value,
                         XmlMarshaller stream,
                         XmlMarshallingContext context) {
        stream.setValue(EventPostOpsValidationError.class.cast(value).name());
    }

    /**
     * {@inheritDoc}
     */
    public EventPostOpsValidationError fromXml(XmlUnmarshaller stream,
                                           XmlUnmarshallingContext context) {
        // valueOf throws IllegalArgumentException when the text matches no constant name exactly,
        // including case.
        return EventPostOpsValidationError.valueOf(stream.getValue());
    }
}
