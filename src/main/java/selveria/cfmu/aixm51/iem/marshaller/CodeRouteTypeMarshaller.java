/*
 * Writes CodeRouteType constants as an ordinal int in binary and as a name in XML, and reads each
 * form back, so both sides must share the same constant order and names.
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
import selveria.cfmu.aixm51.iem.CodeRouteType;

/**
 * Enum marshaller for CodeRouteType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeRouteTypeMarshaller extends EnumMarshaller {

    /**
     * The single shared instance of this marshaller.
     */
    public static final CodeRouteTypeMarshaller instance = new CodeRouteTypeMarshaller();

    private CodeRouteTypeMarshaller() {
        // Tells EnumMarshaller that this marshaller serves CodeRouteType.
        super(CodeRouteType.class);
    }

    @Override
    public CodeRouteType[] createArray(final int length) {
        // Produces an array of null slots with the given length.
        return new CodeRouteType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Class.cast throws ClassCastException for a value of another type. The written int is the
        // declaration index, so the first constant writes 0.
        stream.writeInt(CodeRouteType.class.cast(value).ordinal());
    }

    @Override
    public CodeRouteType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Indexes values() with the int read; any index outside 0 to length - 1 throws
        // ArrayIndexOutOfBoundsException.
        return CodeRouteType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(CodeRouteType.class.cast(value).name());
    }

    @Override
    public CodeRouteType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Requires an exact, case-sensitive constant name; other text throws
        // IllegalArgumentException.
        return CodeRouteType.valueOf(stream.getValue());
    }

}
