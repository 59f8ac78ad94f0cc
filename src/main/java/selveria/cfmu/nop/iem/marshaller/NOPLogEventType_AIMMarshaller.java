/*
 * Reads and writes NOPLogEventType_AIM constants for binary streams and XML through one shared
 * instance. Binary carries the ordinal as an int, and XML carries the constant name. Stored binary
 * data therefore depends on the declaration order of the enum, and stored XML depends on the
 * constant names.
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
import selveria.cfmu.nop.iem.NOPLogEventType_AIM;

/**
 * The Marshaller for the enumeration NOPLogEventType_AIM.
 */
public final class NOPLogEventType_AIMMarshaller extends EnumMarshaller {

    /**
     * The singleton NOPLogEventType_AIMMarshaller instance.
     */
    public static final NOPLogEventType_AIMMarshaller instance = new NOPLogEventType_AIMMarshaller();

    /**
     * Instantiates a new NOPLogEventType_AIM marshaller.
     */
    private NOPLogEventType_AIMMarshaller() {
        super(NOPLogEventType_AIM.class);
    }

    /** {@inheritDoc} */
    @Override
    public NOPLogEventType_AIM[] createArray(final int length) {
        // length is used as given, and a negative value throws NegativeArraySizeException.
        return new NOPLogEventType_AIM[length];
    }

    /** {@inheritDoc} */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Example: the fourth constant is written as 3. Adding a constant before it would shift
        // that number for all newly written data.
        stream.writeInt(NOPLogEventType_AIM.class.cast(value).ordinal());
    }

    /** {@inheritDoc} */
    @Override
    public NOPLogEventType_AIM unmarshallValue(final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // values() is indexed with the int read, so a number that is negative or beyond the last
        // constant throws ArrayIndexOutOfBoundsException.
        return NOPLogEventType_AIM.values()[stream.readInt()];
    }

    /** {@inheritDoc} */
    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(NOPLogEventType_AIM.class.cast(value).name());
    }

    /** {@inheritDoc} */
    @Override
    public NOPLogEventType_AIM fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // valueOf needs the exact constant name written by toXml and throws
        // IllegalArgumentException otherwise.
        return NOPLogEventType_AIM.valueOf(stream.getValue());
    }
}
