/*
 * Handles CodeConditionalRouteType for both binary and XML marshalling. Binary stores the ordinal
 * as an int and reads it back through values()[index]. XML stores name() and parses it with
 * valueOf, so it depends only on constant names. Binary data, by contrast, depends on constant
 * order: a value written as 3 comes back as the fourth declared constant of the reading side's
 * enum.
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
import selveria.cfmu.aixm51.iem.CodeConditionalRouteType;

/**
 * Enum marshaller for CodeConditionalRouteType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeConditionalRouteTypeMarshaller extends EnumMarshaller {

    /**
     * The sole instance of this marshaller, with construction kept private.
     */
    public static final CodeConditionalRouteTypeMarshaller instance = new CodeConditionalRouteTypeMarshaller();

    private CodeConditionalRouteTypeMarshaller() {
        // Gives EnumMarshaller this enum's class.
        super(CodeConditionalRouteType.class);
    }

    @Override
    public CodeConditionalRouteType[] createArray(final int length) {
        // Allocates an enum-typed array of the given length. Every element is initially null.
        return new CodeConditionalRouteType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Casting rejects other types with ClassCastException. A null value throws when ordinal()
        // is called.
        stream.writeInt(CodeConditionalRouteType.class.cast(value).ordinal());
    }

    @Override
    public CodeConditionalRouteType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Nothing checks the range first. An index that is negative or at least values().length
        // throws ArrayIndexOutOfBoundsException.
        return CodeConditionalRouteType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(CodeConditionalRouteType.class.cast(value).name());
    }

    @Override
    public CodeConditionalRouteType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Only an exact constant name is accepted, with matching case. Other text throws
        // IllegalArgumentException and null throws NullPointerException.
        return CodeConditionalRouteType.valueOf(stream.getValue());
    }

}
