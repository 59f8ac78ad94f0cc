/*
 * Maps NOPLogEventSubtopic_NET_EVENT constants to an int ordinal for binary streams and to the
 * constant name for XML, and back again, through a single shared instance. Reading depends on the
 * enum keeping the same constant order and names that were used when the data was written.
 */
package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NOPLogEventSubtopic_NET_EVENT;

/**
 * The Marshaller for the enumeration NOPLogEventSubtopic_NET_EVENT.
 */
public final class NOPLogEventSubtopic_NET_EVENTMarshaller extends EnumMarshaller {

    /**
     * The singleton NOPLogEventSubtopic_NET_EVENTMarshaller instance.
     */
    public static final NOPLogEventSubtopic_NET_EVENTMarshaller instance = new NOPLogEventSubtopic_NET_EVENTMarshaller();

    /**
     * Instantiates a new NOPLogEventSubtopic_NET_EVENT marshaller.
     */
    private NOPLogEventSubtopic_NET_EVENTMarshaller() {
        super(NOPLogEventSubtopic_NET_EVENT.class);
    }

    /** {@inheritDoc} */
    @Override
    public NOPLogEventSubtopic_NET_EVENT[] createArray(final int length) {
        // A negative length makes the array creation throw NegativeArraySizeException.
        return new NOPLogEventSubtopic_NET_EVENT[length];
    }

    /** {@inheritDoc} */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The first declared constant is written as 0, the second as 1, and so on, so reordering
        // the enum changes what existing data decodes to.
        stream.writeInt(NOPLogEventSubtopic_NET_EVENT.class.cast(value).ordinal());
    }

    /** {@inheritDoc} */
    @Override
    public NOPLogEventSubtopic_NET_EVENT unmarshallValue(final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // An int outside 0 to values().length minus one throws ArrayIndexOutOfBoundsException
        // instead of returning null.
        return NOPLogEventSubtopic_NET_EVENT.values()[stream.readInt()];
    }

    /** {@inheritDoc} */
    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(NOPLogEventSubtopic_NET_EVENT.class.cast(value).name());
    }

    /** {@inheritDoc} */
    @Override
    public NOPLogEventSubtopic_NET_EVENT fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // The text must match a constant name exactly, including case, or valueOf throws
        // IllegalArgumentException.
        return NOPLogEventSubtopic_NET_EVENT.valueOf(stream.getValue());
    }
}
