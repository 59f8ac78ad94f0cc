/*
 * Maps CodeBearingType values between the framework's binary and XML forms. The binary side sends
 * the constant's ordinal as an int and recovers it as an index into values(), while the XML side
 * uses the constant's declared name. Ordinals come from declaration order, so both ends must share
 * the same enum layout. For example, if a constant sitting at index 2 is moved, data written
 * earlier decodes to a different constant.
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
import selveria.cfmu.aixm51.iem.CodeBearingType;

/**
 * Enum marshaller for CodeBearingType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeBearingTypeMarshaller extends EnumMarshaller {

    /**
     * The only instance, because construction is private.
     */
    public static final CodeBearingTypeMarshaller instance = new CodeBearingTypeMarshaller();

    private CodeBearingTypeMarshaller() {
        super(CodeBearingType.class);
    }

    @Override
    public CodeBearingType[] createArray(final int length) {
        // Gives an array of the given length with the enum as its component type. All elements
        // start null.
        return new CodeBearingType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Writes one int per value. A value of the wrong class makes the cast throw, and null
        // fails at ordinal().
        stream.writeInt(CodeBearingType.class.cast(value).ordinal());
    }

    @Override
    public CodeBearingType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // No bounds check here. An int that is negative or not below values().length makes the
        // indexing throw.
        return CodeBearingType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(CodeBearingType.class.cast(value).name());
    }

    @Override
    public CodeBearingType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // The text must match a constant name exactly, including case. Any other string throws
        // IllegalArgumentException.
        return CodeBearingType.valueOf(stream.getValue());
    }

}
