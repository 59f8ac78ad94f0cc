/*
 * Encodes RLCategory constants as an int ordinal in binary and as their name in XML, and decodes
 * both forms back, through one shared instance. Binary data depends on declaration order and XML
 * data on constant names.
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
import selveria.cfmu.cua.domain.env.RLCategory;

/**
 * Enum marshaller for RLCategory. It writes the ordinal in binary and the constant name in XML.
 */
public final class RLCategoryMarshaller extends EnumMarshaller {

    /**
     * Shared marshaller. The private constructor makes this field the only way to obtain one.
     */
    public static final RLCategoryMarshaller instance = new RLCategoryMarshaller();

    private RLCategoryMarshaller() {
        super(RLCategory.class);
    }

    /**
     * Allocates a typed RLCategory array with every element null.
     */
    @Override
    public RLCategory[] createArray(final int length) {
        return new RLCategory[length];
    }

    /**
     * Example: the constant declared fourth has ordinal 3, so 3 is written.
     */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(RLCategory.class.cast(value).ordinal());
    }

    /**
     * An int below zero, or not below the number of constants, throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public RLCategory unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        return RLCategory.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(RLCategory.class.cast(value).name());
    }

    /**
     * valueOf needs an exact name. Other text throws IllegalArgumentException.
     */
    @Override
    public RLCategory fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        return RLCategory.valueOf(stream.getValue());
    }

}
