/*
 * Converts ReferenceLocationCategory constants to an int for binary streams and to their name for
 * XML, and converts both forms back, using a single static instance. Inserting or reordering
 * constants shifts the ordinals and changes how stored binary data decodes. Renaming constants
 * breaks stored XML.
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
import selveria.cfmu.cua.domain.env.ReferenceLocationCategory;

/**
 * Enum marshaller for ReferenceLocationCategory. It writes the ordinal in binary and the constant name in XML.
 */
public final class ReferenceLocationCategoryMarshaller extends EnumMarshaller {

    /**
     * Shared marshaller. The private constructor leaves this field as the access point.
     */
    public static final ReferenceLocationCategoryMarshaller instance = new ReferenceLocationCategoryMarshaller();

    private ReferenceLocationCategoryMarshaller() {
        super(ReferenceLocationCategory.class);
    }

    /**
     * Returns a ReferenceLocationCategory array of the given length, with null slots.
     */
    @Override
    public ReferenceLocationCategory[] createArray(final int length) {
        return new ReferenceLocationCategory[length];
    }

    /**
     * Example: the constant declared first is written as 0. A value of another type fails with
     * ClassCastException.
     */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(ReferenceLocationCategory.class.cast(value).ordinal());
    }

    /**
     * Reading 0 returns values()[0]. A number outside the valid index range throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public ReferenceLocationCategory unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        return ReferenceLocationCategory.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(ReferenceLocationCategory.class.cast(value).name());
    }

    /**
     * Text that names no constant exactly throws IllegalArgumentException.
     */
    @Override
    public ReferenceLocationCategory fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        return ReferenceLocationCategory.valueOf(stream.getValue());
    }

}
