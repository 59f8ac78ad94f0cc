/*
 * Converts CodeRouteAvailabilityType constants to and from an int ordinal for binary streams and
 * the constant name for XML. Reading binary data assumes the same declaration order as when it was
 * written, and reading XML assumes the same names.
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
import selveria.cfmu.aixm51.iem.CodeRouteAvailabilityType;

/**
 * Enum marshaller for CodeRouteAvailabilityType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeRouteAvailabilityTypeMarshaller extends EnumMarshaller {

    /**
     * Single shared marshaller; the private constructor prevents further instances.
     */
    public static final CodeRouteAvailabilityTypeMarshaller instance = new CodeRouteAvailabilityTypeMarshaller();

    private CodeRouteAvailabilityTypeMarshaller() {
        // Gives EnumMarshaller the enum type it handles.
        super(CodeRouteAvailabilityType.class);
    }

    @Override
    public CodeRouteAvailabilityType[] createArray(final int length) {
        // Array elements start null; a negative length throws NegativeArraySizeException.
        return new CodeRouteAvailabilityType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The ordinal is the zero-based declaration position, so with three constants only 0, 1
        // and 2 are ever written.
        stream.writeInt(CodeRouteAvailabilityType.class.cast(value).ordinal());
    }

    @Override
    public CodeRouteAvailabilityType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Reverses marshallValue; an int outside the range of written ordinals throws
        // ArrayIndexOutOfBoundsException.
        return CodeRouteAvailabilityType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // A null value throws NullPointerException at name().
        stream.setValue(CodeRouteAvailabilityType.class.cast(value).name());
    }

    @Override
    public CodeRouteAvailabilityType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Only an exact constant name is accepted; anything else throws IllegalArgumentException.
        return CodeRouteAvailabilityType.valueOf(stream.getValue());
    }

}
