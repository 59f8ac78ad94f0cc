/*
 * Serialises CodeCommunicationModeType in two ways for the marshalling framework. Binary output is
 * the constant's ordinal as an int, decoded by looking up values() at that index. XML output is
 * the constant's name, decoded with valueOf. Since ordinals follow declaration order, writer and
 * reader need identical constant order, or a stored index such as 1 resolves to whatever constant
 * is second in the reader's enum.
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
import selveria.cfmu.aixm51.iem.CodeCommunicationModeType;

/**
 * Enum marshaller for CodeCommunicationModeType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeCommunicationModeTypeMarshaller extends EnumMarshaller {

    /**
     * A shared singleton. The private constructor allows no other instances.
     */
    public static final CodeCommunicationModeTypeMarshaller instance = new CodeCommunicationModeTypeMarshaller();

    private CodeCommunicationModeTypeMarshaller() {
        // Hands the enum's class to EnumMarshaller.
        super(CodeCommunicationModeType.class);
    }

    @Override
    public CodeCommunicationModeType[] createArray(final int length) {
        // Returns a new typed array of the requested length, holding nulls.
        return new CodeCommunicationModeType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Any object that is not a CodeCommunicationModeType fails the cast with
        // ClassCastException. Null reaches ordinal() and throws NullPointerException.
        stream.writeInt(CodeCommunicationModeType.class.cast(value).ordinal());
    }

    @Override
    public CodeCommunicationModeType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // values() is copied on each call, and an index outside its bounds throws
        // ArrayIndexOutOfBoundsException instead of returning null.
        return CodeCommunicationModeType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(CodeCommunicationModeType.class.cast(value).name());
    }

    @Override
    public CodeCommunicationModeType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Case-sensitive name lookup. An unknown name throws IllegalArgumentException and null
        // throws NullPointerException.
        return CodeCommunicationModeType.valueOf(stream.getValue());
    }

}
