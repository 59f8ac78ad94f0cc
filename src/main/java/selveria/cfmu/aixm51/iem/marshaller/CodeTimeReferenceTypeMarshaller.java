/*
 * Reads and writes CodeTimeReferenceType in binary as its ordinal int and in XML as its name.
 * Binary data therefore depends on the order of the constants, and XML data on their names, so one
 * encoding cannot be read as the other.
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
import selveria.cfmu.aixm51.iem.CodeTimeReferenceType;

/**
 * Enum marshaller for CodeTimeReferenceType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeTimeReferenceTypeMarshaller extends EnumMarshaller {

    /**
     * Shared instance that any caller may use; this class declares no instance fields.
     */
    public static final CodeTimeReferenceTypeMarshaller instance = new CodeTimeReferenceTypeMarshaller();

    private CodeTimeReferenceTypeMarshaller() {
        super(CodeTimeReferenceType.class);
    }

    @Override
    public CodeTimeReferenceType[] createArray(final int length) {
        // Builds a typed array, so arrays of decoded values have the enum itself as their
        // component type.
        return new CodeTimeReferenceType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(CodeTimeReferenceType.class.cast(value).ordinal());
    }

    @Override
    public CodeTimeReferenceType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Decoding a 3 returns values()[3]. A negative int, or one past the last constant, throws
        // ArrayIndexOutOfBoundsException.
        return CodeTimeReferenceType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(CodeTimeReferenceType.class.cast(value).name());
    }

    @Override
    public CodeTimeReferenceType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Inverse of toXml. If the XML text is null, valueOf throws NullPointerException.
        return CodeTimeReferenceType.valueOf(stream.getValue());
    }

}
