/*
 * Converts CodeDesignatedPointType values to an int ordinal in binary form and to the constant
 * name in XML, and back again. Binary data stays readable only while the constant order is
 * unchanged, and XML data only while the names are unchanged.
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
import selveria.cfmu.aixm51.iem.CodeDesignatedPointType;

/**
 * Enum marshaller for CodeDesignatedPointType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeDesignatedPointTypeMarshaller extends EnumMarshaller {

    /**
     * The one object of this class, reused by every caller.
     */
    public static final CodeDesignatedPointTypeMarshaller instance = new CodeDesignatedPointTypeMarshaller();

    private CodeDesignatedPointTypeMarshaller() {
        // Gives the base EnumMarshaller the enum class it serves.
        super(CodeDesignatedPointType.class);
    }

    @Override
    public CodeDesignatedPointType[] createArray(final int length) {
        // Typed array of the requested length with every element null.
        return new CodeDesignatedPointType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Class.cast throws ClassCastException for a value of another type. The written int is the
        // declaration index, so the first constant writes 0.
        stream.writeInt(CodeDesignatedPointType.class.cast(value).ordinal());
    }

    @Override
    public CodeDesignatedPointType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // values()[i] maps the stored index back to a constant; a negative or too-large index
        // throws ArrayIndexOutOfBoundsException.
        return CodeDesignatedPointType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(CodeDesignatedPointType.class.cast(value).name());
    }

    @Override
    public CodeDesignatedPointType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Text that is not exactly a constant name, including a difference in case, throws
        // IllegalArgumentException.
        return CodeDesignatedPointType.valueOf(stream.getValue());
    }

}
