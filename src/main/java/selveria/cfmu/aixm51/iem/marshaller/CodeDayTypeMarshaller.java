/*
 * Encodes CodeDayType constants as an int ordinal for binary streams and as the constant name for
 * XML text, and decodes each form with the matching lookup.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.aixm51.iem.CodeDayType;

/**
 * Enum marshaller for CodeDayType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeDayTypeMarshaller extends EnumMarshaller {

    /**
     * Shared single instance; the private constructor stops other code from creating more.
     */
    public static final CodeDayTypeMarshaller instance = new CodeDayTypeMarshaller();

    private CodeDayTypeMarshaller() {
        super(CodeDayType.class);
    }

    @Override
    public CodeDayType[] createArray(final int length) {
        // Slots start as null; a negative length throws NegativeArraySizeException.
        return new CodeDayType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The ordinal follows declaration order, so the third constant writes 2; reordering or
        // inserting constants changes what stored ints mean. A null value fails at ordinal().
        stream.writeInt(CodeDayType.class.cast(value).ordinal());
    }

    @Override
    public CodeDayType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Reverses marshallValue by indexing values(); an int outside 0 to values().length - 1
        // throws ArrayIndexOutOfBoundsException.
        return CodeDayType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(CodeDayType.class.cast(value).name());
    }

    @Override
    public CodeDayType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // valueOf needs an exact, case-sensitive constant name and throws IllegalArgumentException
        // for any other text.
        return CodeDayType.valueOf(stream.getValue());
    }

}
