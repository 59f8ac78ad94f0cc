/*
 * Serialises TerminalType constants through one shared instance. The binary form writes the
 * ordinal as an int and reads it back through values(). The XML form writes the constant name and
 * reads it back through valueOf. Reordering the constants changes what stored binary ints mean,
 * and renaming them invalidates stored XML.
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
import selveria.cfmu.cua.domain.env.TerminalType;

/**
 * Enum marshaller for TerminalType. It writes the ordinal in binary and the constant name in XML.
 */
public final class TerminalTypeMarshaller extends EnumMarshaller {

    /**
     * The constructor is private, so all callers share this instance.
     */
    public static final TerminalTypeMarshaller instance = new TerminalTypeMarshaller();

    private TerminalTypeMarshaller() {
        super(TerminalType.class);
    }

    @Override
    public TerminalType[] createArray(final int length) {
        return new TerminalType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The value must be a non-null TerminalType. Otherwise Class.cast or ordinal() throws.
        stream.writeInt(TerminalType.class.cast(value).ordinal());
    }

    @Override
    public TerminalType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Example: reading 2 gives the third declared constant. A negative or too-large int throws
        // ArrayIndexOutOfBoundsException.
        return TerminalType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(TerminalType.class.cast(value).name());
    }

    @Override
    public TerminalType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // valueOf throws IllegalArgumentException when the text is not an exact constant name.
        return TerminalType.valueOf(stream.getValue());
    }

}
