/*
 * Converts NOPLogEventSubtopic_CRISIS constants to and from a binary stream and XML text, through
 * one shared instance built by a private constructor. Binary uses the constant's ordinal as an
 * int, and XML uses its name. Both the declaration order and the names of the enum constants are
 * therefore part of the stored format.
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
import selveria.cfmu.nop.iem.NOPLogEventSubtopic_CRISIS;

/**
 * The Marshaller for the enumeration NOPLogEventSubtopic_CRISIS.
 */
public final class NOPLogEventSubtopic_CRISISMarshaller extends EnumMarshaller {

    /**
     * The singleton NOPLogEventSubtopic_CRISISMarshaller instance.
     */
    public static final NOPLogEventSubtopic_CRISISMarshaller instance = new NOPLogEventSubtopic_CRISISMarshaller();

    /**
     * Instantiates a new NOPLogEventSubtopic_CRISIS marshaller.
     */
    private NOPLogEventSubtopic_CRISISMarshaller() {
        super(NOPLogEventSubtopic_CRISIS.class);
    }

    /** {@inheritDoc} */
    @Override
    public NOPLogEventSubtopic_CRISIS[] createArray(final int length) {
        return new NOPLogEventSubtopic_CRISIS[length];
    }

    /** {@inheritDoc} */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Example: the third declared constant is written as 2. Inserting a constant ahead of it
        // would make existing data read back as a different constant.
        stream.writeInt(NOPLogEventSubtopic_CRISIS.class.cast(value).ordinal());
    }

    /** {@inheritDoc} */
    @Override
    public NOPLogEventSubtopic_CRISIS unmarshallValue(final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // The int indexes values() directly, so a number below zero or past the last constant
        // throws ArrayIndexOutOfBoundsException.
        return NOPLogEventSubtopic_CRISIS.values()[stream.readInt()];
    }

    /** {@inheritDoc} */
    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(NOPLogEventSubtopic_CRISIS.class.cast(value).name());
    }

    /** {@inheritDoc} */
    @Override
    public NOPLogEventSubtopic_CRISIS fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // valueOf accepts only the exact name that toXml wrote and throws IllegalArgumentException
        // for any other text.
        return NOPLogEventSubtopic_CRISIS.valueOf(stream.getValue());
    }
}
