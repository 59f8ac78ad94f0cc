/*
 * Converts CodeAirspaceType constants to and from the two encodings the marshalling framework
 * uses. In binary it writes the constant's ordinal as an int and reads it back by indexing
 * values(). In XML it writes and parses the constant's name. The binary round trip depends on both
 * sides declaring the constants in the same order, because inserting or reordering a constant
 * moves every later ordinal.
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
import selveria.cfmu.aixm51.iem.CodeAirspaceType;

/**
 * Enum marshaller for CodeAirspaceType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeAirspaceTypeMarshaller extends EnumMarshaller {

    /**
     * A single shared instance, since the constructor is private.
     */
    public static final CodeAirspaceTypeMarshaller instance = new CodeAirspaceTypeMarshaller();

    private CodeAirspaceTypeMarshaller() {
        // Passes the enum class to EnumMarshaller.
        super(CodeAirspaceType.class);
    }

    @Override
    public CodeAirspaceType[] createArray(final int length) {
        // Returns a new array of the requested length typed to this enum, with every slot null.
        return new CodeAirspaceType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Class.cast throws ClassCastException for a value of another type. A null value passes
        // the cast and then fails with NullPointerException on ordinal().
        stream.writeInt(CodeAirspaceType.class.cast(value).ordinal());
    }

    @Override
    public CodeAirspaceType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // A read int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException. Each
        // values() call returns a fresh array copy.
        return CodeAirspaceType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(CodeAirspaceType.class.cast(value).name());
    }

    @Override
    public CodeAirspaceType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // valueOf needs the exact, case-sensitive constant name and throws
        // IllegalArgumentException for any other text, or NullPointerException for null.
        return CodeAirspaceType.valueOf(stream.getValue());
    }

}
