/*
 * Turns CodeUnitType values into an ordinal int for binary output and into the constant name for
 * XML, and back again. Round trips hold while the constants keep their order and spelling.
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
import selveria.cfmu.aixm51.iem.CodeUnitType;

/**
 * Enum marshaller for CodeUnitType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeUnitTypeMarshaller extends EnumMarshaller {

    /**
     * Shared instance; the constructor is private.
     */
    public static final CodeUnitTypeMarshaller instance = new CodeUnitTypeMarshaller();

    private CodeUnitTypeMarshaller() {
        super(CodeUnitType.class);
    }

    @Override
    public CodeUnitType[] createArray(final int length) {
        // Returns a CodeUnitType[] of the requested length, with every slot null.
        return new CodeUnitType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The int written equals the constant's position in the enum declaration, counting from 0.
        stream.writeInt(CodeUnitType.class.cast(value).ordinal());
    }

    @Override
    public CodeUnitType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Reverses marshallValue by indexing values(). An index outside the constant range throws
        // ArrayIndexOutOfBoundsException.
        return CodeUnitType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(CodeUnitType.class.cast(value).name());
    }

    @Override
    public CodeUnitType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Text that names no constant throws IllegalArgumentException.
        return CodeUnitType.valueOf(stream.getValue());
    }

}
