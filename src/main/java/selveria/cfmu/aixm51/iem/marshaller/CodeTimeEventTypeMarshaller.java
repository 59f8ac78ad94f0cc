/*
 * Maps CodeTimeEventType values to two forms: an ordinal int in binary streams and the constant
 * name in XML. All callers share one instance. Decoding reverses encoding as long as the enum's
 * constant order and names stay the same.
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
import selveria.cfmu.aixm51.iem.CodeTimeEventType;

/**
 * Enum marshaller for CodeTimeEventType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeTimeEventTypeMarshaller extends EnumMarshaller {

    public static final CodeTimeEventTypeMarshaller instance = new CodeTimeEventTypeMarshaller();

    private CodeTimeEventTypeMarshaller() {
        // Passes the enum class up to EnumMarshaller.
        super(CodeTimeEventType.class);
    }

    @Override
    public CodeTimeEventType[] createArray(final int length) {
        return new CodeTimeEventType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // A null value fails at ordinal() with NullPointerException, and a value of another type
        // fails the cast with ClassCastException.
        stream.writeInt(CodeTimeEventType.class.cast(value).ordinal());
    }

    @Override
    public CodeTimeEventType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // An int of 0 decodes to the first declared constant. values() builds a new array on each
        // call.
        return CodeTimeEventType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(CodeTimeEventType.class.cast(value).name());
    }

    @Override
    public CodeTimeEventType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Text that is unknown or differently cased makes valueOf throw IllegalArgumentException.
        return CodeTimeEventType.valueOf(stream.getValue());
    }

}
