/*
 * Encodes CodeTransponderType for the binary and XML marshalling layers: the ordinal goes out as
 * an int and the name as XML text. Reading either form back gives the same constant, provided the
 * enum declaration has not changed.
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
import selveria.cfmu.aixm51.iem.CodeTransponderType;

/**
 * Enum marshaller for CodeTransponderType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeTransponderTypeMarshaller extends EnumMarshaller {

    /**
     * Single instance shared by callers; nothing here changes it.
     */
    public static final CodeTransponderTypeMarshaller instance = new CodeTransponderTypeMarshaller();

    private CodeTransponderTypeMarshaller() {
        super(CodeTransponderType.class);
    }

    @Override
    public CodeTransponderType[] createArray(final int length) {
        return new CodeTransponderType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The value is cast from Object because the method signature is untyped. For example,
        // ordinal 1 is written as 1.
        stream.writeInt(CodeTransponderType.class.cast(value).ordinal());
    }

    @Override
    public CodeTransponderType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // The int from the stream is used directly as an index. Anything outside 0 to
        // values().length - 1 throws ArrayIndexOutOfBoundsException.
        return CodeTransponderType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // name() is written rather than toString(), so an overridden toString cannot change the
        // XML form.
        stream.setValue(CodeTransponderType.class.cast(value).name());
    }

    @Override
    public CodeTransponderType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Accepts only exact constant names.
        return CodeTransponderType.valueOf(stream.getValue());
    }

}
