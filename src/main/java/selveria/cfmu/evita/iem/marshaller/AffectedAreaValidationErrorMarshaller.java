/*
 * Converts AffectedAreaValidationError constants to and from a binary int ordinal and an XML name
 * value. The private constructor leaves the public static instance as the one shared marshaller,
 * which AffectedAreaValidationLocalisedErrorMarshaller wraps for its type field.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.AffectedAreaValidationError;

/**
 * Marshaller for the enum AffectedAreaValidationError.
 *
 * @see AffectedAreaValidationError
 */
public final class AffectedAreaValidationErrorMarshaller extends EnumMarshaller {
    /**
     * Built at class load with the enum class handed to EnumMarshaller.
     */
    public static final AffectedAreaValidationErrorMarshaller instance = new AffectedAreaValidationErrorMarshaller();

    private AffectedAreaValidationErrorMarshaller() {
        super(AffectedAreaValidationError.class);
    }

    @Override
    public AffectedAreaValidationError[] createArray(int length) {
        return new AffectedAreaValidationError[length];
    }

    public void marshallValue(final Object o,
                              final BinaryMarshaller<?> stream,
                              final MarshallingContext context) {
        final AffectedAreaValidationError value = AffectedAreaValidationError.class.cast(o);
        // The int written is the constant's declaration position, so adding a constant anywhere
        // but the end shifts what stored data decodes to.
        stream.writeInt(value.ordinal());
    }

    @Override
    public AffectedAreaValidationError unmarshallValue(final BinaryUnmarshaller<?> stream,
                                                       final UnmarshallingContext context) {
        // An int read that is negative or not below values().length throws
        // ArrayIndexOutOfBoundsException.
        return AffectedAreaValidationError.values()[stream.readInt()];
    }

    public void toXml(final Object o,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context) {
        final AffectedAreaValidationError value = AffectedAreaValidationError.class.cast(o);
        // Writes the constant's name, which fromXml reverses with valueOf.
        stream.setValue(value.name());
    }

    @Override
    public AffectedAreaValidationError fromXml(final XmlUnmarshaller stream,
                                               final XmlUnmarshallingContext context) {
        // valueOf needs the exact, case-sensitive constant name and throws
        // IllegalArgumentException otherwise.
        return AffectedAreaValidationError.valueOf(stream.getValue());
    }
}
