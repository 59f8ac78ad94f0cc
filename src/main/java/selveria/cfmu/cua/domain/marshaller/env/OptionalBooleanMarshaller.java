/*
 * Serialises OptionalBoolean constants as an ordinal int in binary and as the constant name in
 * XML, and restores them from either form. One static instance is shared. Binary round trips hold
 * only while declaration order stays fixed, and XML round trips hold only while names stay fixed.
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
import selveria.cfmu.cua.domain.env.OptionalBoolean;

/**
 * Enum marshaller for OptionalBoolean. It writes the ordinal in binary and the constant name in XML.
 */
public final class OptionalBooleanMarshaller extends EnumMarshaller {

    /**
     * The single shared marshaller. The private constructor blocks other instances.
     */
    public static final OptionalBooleanMarshaller instance = new OptionalBooleanMarshaller();

    private OptionalBooleanMarshaller() {
        super(OptionalBoolean.class);
    }

    /**
     * Returns an OptionalBoolean array of the given length, with all slots null.
     */
    @Override
    public OptionalBoolean[] createArray(final int length) {
        return new OptionalBoolean[length];
    }

    /**
     * Example: the constant declared second is written as 1.
     */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(OptionalBoolean.class.cast(value).ordinal());
    }

    /**
     * Reading 1 yields values()[1]. Any int past the last index, or below zero, throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public OptionalBoolean unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        return OptionalBoolean.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(OptionalBoolean.class.cast(value).name());
    }

    /**
     * valueOf matches names exactly and case-sensitively. Anything else throws
     * IllegalArgumentException.
     */
    @Override
    public OptionalBoolean fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        return OptionalBoolean.valueOf(stream.getValue());
    }

}
