/*
 * Encodes CodeStatusAirspaceBaseType constants as ordinals for binary data and as names for XML
 * data, and decodes both with the matching index or name lookup. Binary data is tied to
 * declaration order, and XML data to constant names.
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
import selveria.cfmu.aixm51.iem.CodeStatusAirspaceBaseType;

/**
 * Enum marshaller for CodeStatusAirspaceBaseType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeStatusAirspaceBaseTypeMarshaller extends EnumMarshaller {

    /**
     * Shared singleton instance.
     */
    public static final CodeStatusAirspaceBaseTypeMarshaller instance = new CodeStatusAirspaceBaseTypeMarshaller();

    private CodeStatusAirspaceBaseTypeMarshaller() {
        // Passes the handled enum class to EnumMarshaller.
        super(CodeStatusAirspaceBaseType.class);
    }

    @Override
    public CodeStatusAirspaceBaseType[] createArray(final int length) {
        // Typed array with null slots; a negative length throws NegativeArraySizeException.
        return new CodeStatusAirspaceBaseType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Class.cast rejects another type with ClassCastException. The int is the declaration
        // index, so the constant declared third writes 2, and adding constants earlier in the enum
        // shifts it.
        stream.writeInt(CodeStatusAirspaceBaseType.class.cast(value).ordinal());
    }

    @Override
    public CodeStatusAirspaceBaseType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Uses the int as an index into values(); an out-of-range int throws
        // ArrayIndexOutOfBoundsException.
        return CodeStatusAirspaceBaseType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // A null value throws NullPointerException at name().
        stream.setValue(CodeStatusAirspaceBaseType.class.cast(value).name());
    }

    @Override
    public CodeStatusAirspaceBaseType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // valueOf accepts only an exact constant name and throws IllegalArgumentException for
        // anything else.
        return CodeStatusAirspaceBaseType.valueOf(stream.getValue());
    }

}
