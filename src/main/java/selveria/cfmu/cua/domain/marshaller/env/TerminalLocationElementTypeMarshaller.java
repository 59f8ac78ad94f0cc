/*
 * Converts TerminalLocationElementType constants to and from binary and XML through one shared
 * instance. The binary path stores ordinal() as an int and reads it back as an index into
 * values(). The XML path stores name() and parses it with valueOf. Binary data is tied to the
 * constant order and XML data to the constant names.
 */
package selveria.cfmu.cua.domain.marshaller.env;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.TerminalLocationElementType;

/**
 * Enum marshaller for TerminalLocationElementType. It writes the ordinal in binary and the constant name in XML.
 */
public final class TerminalLocationElementTypeMarshaller extends EnumMarshaller {

    /**
     * This is the only instance, because the constructor is private.
     */
    public static final TerminalLocationElementTypeMarshaller instance = new TerminalLocationElementTypeMarshaller();

    private TerminalLocationElementTypeMarshaller() {
        super(TerminalLocationElementType.class);
    }

    @Override
    public TerminalLocationElementType[] createArray(final int length) {
        // Returns a typed array of the given length filled with null. A negative length throws
        // NegativeArraySizeException.
        return new TerminalLocationElementType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // A null value throws NullPointerException at ordinal(), and a foreign type throws
        // ClassCastException from Class.cast.
        stream.writeInt(TerminalLocationElementType.class.cast(value).ordinal());
    }

    @Override
    public TerminalLocationElementType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Example: the int 0 returns the first declared constant. Any int outside the range of
        // values() throws ArrayIndexOutOfBoundsException.
        return TerminalLocationElementType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(TerminalLocationElementType.class.cast(value).name());
    }

    @Override
    public TerminalLocationElementType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Matching is exact and case-sensitive. Unknown text throws IllegalArgumentException.
        return TerminalLocationElementType.valueOf(stream.getValue());
    }

}
