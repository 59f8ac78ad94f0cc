/*
 * Converts AffectedAreaPublicationError constants to and from two encodings. A binary stream
 * carries the constant's ordinal as an int, and XML carries the constant's name as the element
 * value. The private constructor leaves the public static instance as the one shared marshaller.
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
import selveria.cfmu.evita.iem.AffectedAreaPublicationError;

/**
 * Marshaller for the enum AffectedAreaPublicationError.
 *
 * @see AffectedAreaPublicationError
 */
public final class AffectedAreaPublicationErrorMarshaller extends EnumMarshaller {
    /**
     * Built when the class loads, with the enum class handed to EnumMarshaller.
     */
    public static final AffectedAreaPublicationErrorMarshaller instance = new AffectedAreaPublicationErrorMarshaller();

    private AffectedAreaPublicationErrorMarshaller() {
        super(AffectedAreaPublicationError.class);
    }

    @Override
    public AffectedAreaPublicationError[] createArray(int length) {
        return new AffectedAreaPublicationError[length];
    }

    public void marshallValue(final Object o,
                              final BinaryMarshaller<?> stream,
                              final MarshallingContext context) {
        final AffectedAreaPublicationError value = AffectedAreaPublicationError.class.cast(o);
        // Ordinals follow declaration order, so inserting or reordering constants changes which
        // constant an already written int decodes to.
        stream.writeInt(value.ordinal());
    }

    @Override
    public AffectedAreaPublicationError unmarshallValue(final BinaryUnmarshaller<?> stream,
                                                        final UnmarshallingContext context) {
        // Indexes values() by the int read. An int outside 0 to values().length - 1 throws
        // ArrayIndexOutOfBoundsException.
        return AffectedAreaPublicationError.values()[stream.readInt()];
    }

    public void toXml(final Object o,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context) {
        final AffectedAreaPublicationError value = AffectedAreaPublicationError.class.cast(o);
        // Writes name(), which fromXml turns back into the constant with valueOf.
        stream.setValue(value.name());
    }

    @Override
    public AffectedAreaPublicationError fromXml(final XmlUnmarshaller stream,
                                                final XmlUnmarshallingContext context) {
        // Enum.valueOf needs the exact, case-sensitive constant name and throws
        // IllegalArgumentException for any other text.
        return AffectedAreaPublicationError.valueOf(stream.getValue());
    }
}
