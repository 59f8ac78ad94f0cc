/*
 * Writes CodeRVSMType constants as their ordinal in binary and their name in XML, and reads both
 * forms back, so binary data relies on constant order and XML data on constant names.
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
import selveria.cfmu.aixm51.iem.CodeRVSMType;

/**
 * Enum marshaller for CodeRVSMType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeRVSMTypeMarshaller extends EnumMarshaller {

    /**
     * The only instance, created once with the class.
     */
    public static final CodeRVSMTypeMarshaller instance = new CodeRVSMTypeMarshaller();

    private CodeRVSMTypeMarshaller() {
        // Declares CodeRVSMType as the enum handled here.
        super(CodeRVSMType.class);
    }

    @Override
    public CodeRVSMType[] createArray(final int length) {
        // New array of nulls with the given length.
        return new CodeRVSMType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Casting rejects values of another type with ClassCastException; the first constant
        // writes 0, the next 1, and so on.
        stream.writeInt(CodeRVSMType.class.cast(value).ordinal());
    }

    @Override
    public CodeRVSMType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // The stored int selects from values() by position; an out-of-range int throws
        // ArrayIndexOutOfBoundsException.
        return CodeRVSMType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(CodeRVSMType.class.cast(value).name());
    }

    @Override
    public CodeRVSMType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Case-sensitive name lookup that throws IllegalArgumentException for text that matches no
        // constant.
        return CodeRVSMType.valueOf(stream.getValue());
    }

}
