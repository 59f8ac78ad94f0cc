/*
 * Serialises NOPLogEventSubtopic_NOP_DOCUMENT values: binary output carries the ordinal as an int,
 * and XML output carries the constant name as node text. The shared instance is the only one,
 * since the constructor is private. The reads index values() and call valueOf, so the enum's
 * constant order and spelling must stay stable for stored data to decode.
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
import selveria.cfmu.nop.iem.NOPLogEventSubtopic_NOP_DOCUMENT;

/**
 * The Marshaller for the enumeration NOPLogEventSubtopic_NOP_DOCUMENT.
 */
public final class NOPLogEventSubtopic_NOP_DOCUMENTMarshaller extends EnumMarshaller {

    /**
     * The singleton NOPLogEventSubtopic_NOP_DOCUMENTMarshaller instance.
     */
    public static final NOPLogEventSubtopic_NOP_DOCUMENTMarshaller instance = new NOPLogEventSubtopic_NOP_DOCUMENTMarshaller();

    /**
     * Instantiates a new NOPLogEventSubtopic_NOP_DOCUMENT marshaller.
     */
    private NOPLogEventSubtopic_NOP_DOCUMENTMarshaller() {
        super(NOPLogEventSubtopic_NOP_DOCUMENT.class);
    }

    /** {@inheritDoc} */
    @Override
    public NOPLogEventSubtopic_NOP_DOCUMENT[] createArray(final int length) {
        // Gives callers an array typed as NOPLogEventSubtopic_NOP_DOCUMENT[] rather than Object[].
        return new NOPLogEventSubtopic_NOP_DOCUMENT[length];
    }

    /** {@inheritDoc} */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Example: with constants declared A, B, C, the value C is written as the int 2.
        stream.writeInt(NOPLogEventSubtopic_NOP_DOCUMENT.class.cast(value).ordinal());
    }

    /** {@inheritDoc} */
    @Override
    public NOPLogEventSubtopic_NOP_DOCUMENT unmarshallValue(final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // Reading 2 back returns values()[2], the third constant. A negative or too large int
        // throws ArrayIndexOutOfBoundsException.
        return NOPLogEventSubtopic_NOP_DOCUMENT.values()[stream.readInt()];
    }

    /** {@inheritDoc} */
    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(NOPLogEventSubtopic_NOP_DOCUMENT.class.cast(value).name());
    }

    /** {@inheritDoc} */
    @Override
    public NOPLogEventSubtopic_NOP_DOCUMENT fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Text that is not an exact constant name makes valueOf throw IllegalArgumentException.
        return NOPLogEventSubtopic_NOP_DOCUMENT.valueOf(stream.getValue());
    }
}
