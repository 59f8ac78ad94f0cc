/*
 * Maps ProcessMessages constants to and from an ordinal int for binary streams and a constant name
 * for XML. All callers share one static instance. Binary round trips rely on a stable declaration
 * order, and XML round trips rely on stable names.
 */
package selveria.cfmu.cua.domain.marshaller.env;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ProcessMessages;

/**
 * Enum marshaller for ProcessMessages. It writes the ordinal in binary and the constant name in XML.
 */
public final class ProcessMessagesMarshaller extends EnumMarshaller {

    /**
     * Shared marshaller. No other instance can be made because the constructor is private.
     */
    public static final ProcessMessagesMarshaller instance = new ProcessMessagesMarshaller();

    private ProcessMessagesMarshaller() {
        super(ProcessMessages.class);
    }

    /**
     * Returns a ProcessMessages array of the given length whose slots are null.
     */
    @Override
    public ProcessMessages[] createArray(final int length) {
        return new ProcessMessages[length];
    }

    /**
     * Example: the constant declared second writes 1. A value of another type throws
     * ClassCastException in the cast.
     */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(ProcessMessages.class.cast(value).ordinal());
    }

    /**
     * Indexes values() with the int that was read. Out-of-range input throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public ProcessMessages unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        return ProcessMessages.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(ProcessMessages.class.cast(value).name());
    }

    /**
     * An unknown or differently cased name throws IllegalArgumentException.
     */
    @Override
    public ProcessMessages fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        return ProcessMessages.valueOf(stream.getValue());
    }

}
