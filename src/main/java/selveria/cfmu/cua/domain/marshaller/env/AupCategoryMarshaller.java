/*
 * Reads and writes AupCategory constants, as ordinal ints on binary streams and as names in XML,
 * using one instance that the private constructor keeps unique.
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
import selveria.cfmu.cua.domain.env.AupCategory;

/**
 * Marshaller for enum type AupCategory.
 */
public final class AupCategoryMarshaller extends EnumMarshaller {

    /**
     * Instance of marshaller.
     */
    public static final AupCategoryMarshaller instance = new AupCategoryMarshaller();

    private AupCategoryMarshaller() {
        super(AupCategory.class);
    }

    @Override
    public AupCategory[] createArray(final int length) {
        return new AupCategory[length];
    }

    public void marshallValue(final Object o,
        final BinaryMarshaller<?> stream,
        final MarshallingContext context) {
        // Stored as the zero-based position in the AupCategory declaration, so adding a constant
        // anywhere but the end shifts the meaning of stored numbers.
        stream.writeInt(AupCategory.class.cast(o).ordinal());
    }

    @Override
    public AupCategory unmarshallValue(
        final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context) {
        // Maps the int back by position; a number with no matching constant raises
        // ArrayIndexOutOfBoundsException.
        return AupCategory.values()[stream.readInt()];
    }

    public void toXml(final Object o,
        final XmlMarshaller stream,
        final XmlMarshallingContext context) {
        // The XML text is the declared constant name, which fromXml parses back with valueOf.
        stream.setValue(AupCategory.class.cast(o).name());
    }

    @Override
    public AupCategory fromXml(final XmlUnmarshaller stream,
        final XmlUnmarshallingContext context) {
        // Throws IllegalArgumentException for an unknown name and NullPointerException when
        // getValue returns null.
        return AupCategory.valueOf(stream.getValue());
    }
}
