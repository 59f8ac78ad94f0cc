/*
 * Serialises CodeVerticalLimitReferenceType in two ways: binary output carries the ordinal as an
 * int, and XML output carries the constant name. Decoding mirrors each path, so binary data is
 * tied to the order of the declared constants and XML data to their names. Adding constants at the
 * end keeps older binary data valid; inserting them elsewhere shifts the ordinals of every later
 * constant.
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
import selveria.cfmu.aixm51.iem.CodeVerticalLimitReferenceType;

/**
 * Enum marshaller for CodeVerticalLimitReferenceType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeVerticalLimitReferenceTypeMarshaller extends EnumMarshaller {

    /**
     * Shared instance for every call site.
     */
    public static final CodeVerticalLimitReferenceTypeMarshaller instance = new CodeVerticalLimitReferenceTypeMarshaller();

    private CodeVerticalLimitReferenceTypeMarshaller() {
        // Passes the enum class to EnumMarshaller.
        super(CodeVerticalLimitReferenceType.class);
    }

    @Override
    public CodeVerticalLimitReferenceType[] createArray(final int length) {
        return new CodeVerticalLimitReferenceType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Writes 0 for the first declared constant, 1 for the next, and so on.
        stream.writeInt(CodeVerticalLimitReferenceType.class.cast(value).ordinal());
    }

    @Override
    public CodeVerticalLimitReferenceType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // An int outside the constant range throws ArrayIndexOutOfBoundsException rather than
        // returning null.
        return CodeVerticalLimitReferenceType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(CodeVerticalLimitReferenceType.class.cast(value).name());
    }

    @Override
    public CodeVerticalLimitReferenceType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Text that names no constant throws IllegalArgumentException.
        return CodeVerticalLimitReferenceType.valueOf(stream.getValue());
    }

}
