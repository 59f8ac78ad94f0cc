/*
 * Writes CodeDirectionType values as their ordinal for the binary path and as their name for the
 * XML path, and reads each representation back. The binary and XML forms of one constant are
 * unrelated, so a stream must be read by the same path that wrote it.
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
import selveria.cfmu.aixm51.iem.CodeDirectionType;

/**
 * Enum marshaller for CodeDirectionType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeDirectionTypeMarshaller extends EnumMarshaller {

    /**
     * Singleton; the constructor is private, so this field is the only way in.
     */
    public static final CodeDirectionTypeMarshaller instance = new CodeDirectionTypeMarshaller();

    private CodeDirectionTypeMarshaller() {
        // Registers CodeDirectionType as the enum this marshaller handles.
        super(CodeDirectionType.class);
    }

    @Override
    public CodeDirectionType[] createArray(final int length) {
        // All elements of the new array are null; a negative length throws
        // NegativeArraySizeException.
        return new CodeDirectionType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The ordinal is the constant's position in the enum declaration, so adding a constant
        // before an existing one shifts every later stored value.
        stream.writeInt(CodeDirectionType.class.cast(value).ordinal());
    }

    @Override
    public CodeDirectionType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // An int beyond the number of constants throws ArrayIndexOutOfBoundsException instead of
        // returning a value.
        return CodeDirectionType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(CodeDirectionType.class.cast(value).name());
    }

    @Override
    public CodeDirectionType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Name lookup is exact; unknown or wrongly cased text throws IllegalArgumentException.
        return CodeDirectionType.valueOf(stream.getValue());
    }

}
