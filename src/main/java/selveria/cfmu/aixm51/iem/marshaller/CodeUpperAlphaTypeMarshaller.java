/*
 * Marshaller for CodeUpperAlphaType that stores the ordinal as a binary int and the constant name
 * as XML text. Writes cast the incoming Object to the enum. Reads index values() or call valueOf,
 * so the stored form must come from the same enum declaration.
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
import selveria.cfmu.aixm51.iem.CodeUpperAlphaType;

/**
 * Enum marshaller for CodeUpperAlphaType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeUpperAlphaTypeMarshaller extends EnumMarshaller {

    /**
     * Get this marshaller through this field; no other instance is created in this class.
     */
    public static final CodeUpperAlphaTypeMarshaller instance = new CodeUpperAlphaTypeMarshaller();

    private CodeUpperAlphaTypeMarshaller() {
        super(CodeUpperAlphaType.class);
    }

    @Override
    public CodeUpperAlphaType[] createArray(final int length) {
        return new CodeUpperAlphaType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // A null value throws NullPointerException at ordinal().
        stream.writeInt(CodeUpperAlphaType.class.cast(value).ordinal());
    }

    @Override
    public CodeUpperAlphaType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // If the enum has 5 constants, only 0 to 4 decode; any other int throws
        // ArrayIndexOutOfBoundsException.
        return CodeUpperAlphaType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(CodeUpperAlphaType.class.cast(value).name());
    }

    @Override
    public CodeUpperAlphaType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Matching is case-sensitive, as with any valueOf.
        return CodeUpperAlphaType.valueOf(stream.getValue());
    }

}
