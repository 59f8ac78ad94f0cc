/*
 * Converts CodeSpecialDateType constants to an int ordinal for binary streams and to their names
 * for XML, and back again. Reordering constants breaks stored binary data, and renaming them
 * breaks stored XML.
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
import selveria.cfmu.aixm51.iem.CodeSpecialDateType;

/**
 * Enum marshaller for CodeSpecialDateType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeSpecialDateTypeMarshaller extends EnumMarshaller {

    /**
     * Single instance; no public constructor exists.
     */
    public static final CodeSpecialDateTypeMarshaller instance = new CodeSpecialDateTypeMarshaller();

    private CodeSpecialDateTypeMarshaller() {
        // Supplies CodeSpecialDateType.class to EnumMarshaller.
        super(CodeSpecialDateType.class);
    }

    @Override
    public CodeSpecialDateType[] createArray(final int length) {
        // New typed array of the requested length, with elements null.
        return new CodeSpecialDateType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Writes the zero-based position in the declaration, so with two constants only 0 or 1
        // appear. A null value throws NullPointerException.
        stream.writeInt(CodeSpecialDateType.class.cast(value).ordinal());
    }

    @Override
    public CodeSpecialDateType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Turns the stored position back into a constant; a position beyond the constants throws
        // ArrayIndexOutOfBoundsException.
        return CodeSpecialDateType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // The XML text is the constant name as declared in Java.
        stream.setValue(CodeSpecialDateType.class.cast(value).name());
    }

    @Override
    public CodeSpecialDateType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Unknown or wrongly cased names throw IllegalArgumentException.
        return CodeSpecialDateType.valueOf(stream.getValue());
    }

}
