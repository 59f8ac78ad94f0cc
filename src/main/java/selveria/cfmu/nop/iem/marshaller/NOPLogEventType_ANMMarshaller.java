/*
 * Encodes NOPLogEventType_ANM constants as their int ordinal for binary streams and as their name
 * for XML, and decodes them the same way, through one shared instance. Because decoding indexes
 * values() and calls valueOf, changing the constant order or names of the enum changes how
 * existing data is read.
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
import selveria.cfmu.nop.iem.NOPLogEventType_ANM;

/**
 * The Marshaller for the enumeration NOPLogEventType_ANM.
 */
public final class NOPLogEventType_ANMMarshaller extends EnumMarshaller {

    /**
     * The singleton NOPLogEventType_ANMMarshaller instance.
     */
    public static final NOPLogEventType_ANMMarshaller instance = new NOPLogEventType_ANMMarshaller();

    /**
     * Instantiates a new NOPLogEventType_ANM marshaller.
     */
    private NOPLogEventType_ANMMarshaller() {
        super(NOPLogEventType_ANM.class);
    }

    /** {@inheritDoc} */
    @Override
    public NOPLogEventType_ANM[] createArray(final int length) {
        // A negative length throws NegativeArraySizeException when the array is created.
        return new NOPLogEventType_ANM[length];
    }

    /** {@inheritDoc} */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Example: the second declared constant is written as 1.
        stream.writeInt(NOPLogEventType_ANM.class.cast(value).ordinal());
    }

    /** {@inheritDoc} */
    @Override
    public NOPLogEventType_ANM unmarshallValue(final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // Reading 1 gives values()[1], the second constant again. Any int outside the range of
        // values() throws ArrayIndexOutOfBoundsException.
        return NOPLogEventType_ANM.values()[stream.readInt()];
    }

    /** {@inheritDoc} */
    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(NOPLogEventType_ANM.class.cast(value).name());
    }

    /** {@inheritDoc} */
    @Override
    public NOPLogEventType_ANM fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // The node text must equal a constant name exactly, or valueOf throws
        // IllegalArgumentException.
        return NOPLogEventType_ANM.valueOf(stream.getValue());
    }
}
