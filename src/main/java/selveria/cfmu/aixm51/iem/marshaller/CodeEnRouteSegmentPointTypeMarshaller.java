/*
 * Maps CodeEnRouteSegmentPointType constants to ints (ordinals) for binary streams and to their
 * names for XML, with unmarshallValue and fromXml as the inverse steps. The binary form depends on
 * declaration order and the XML form on constant names.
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
import selveria.cfmu.aixm51.iem.CodeEnRouteSegmentPointType;

/**
 * Enum marshaller for CodeEnRouteSegmentPointType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeEnRouteSegmentPointTypeMarshaller extends EnumMarshaller {

    /**
     * Single shared instance created when the class is loaded.
     */
    public static final CodeEnRouteSegmentPointTypeMarshaller instance = new CodeEnRouteSegmentPointTypeMarshaller();

    private CodeEnRouteSegmentPointTypeMarshaller() {
        // Passes the handled enum class up to EnumMarshaller.
        super(CodeEnRouteSegmentPointType.class);
    }

    @Override
    public CodeEnRouteSegmentPointType[] createArray(final int length) {
        // Returns a typed array of null slots; the length must not be negative.
        return new CodeEnRouteSegmentPointType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Casts first, so a value of another type throws ClassCastException and a null value
        // throws NullPointerException at ordinal(). For the fourth declared constant, 3 is
        // written.
        stream.writeInt(CodeEnRouteSegmentPointType.class.cast(value).ordinal());
    }

    @Override
    public CodeEnRouteSegmentPointType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Reads one int and uses it as an index into values(); an out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        return CodeEnRouteSegmentPointType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(CodeEnRouteSegmentPointType.class.cast(value).name());
    }

    @Override
    public CodeEnRouteSegmentPointType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Accepts only an exact constant name; anything else throws IllegalArgumentException.
        return CodeEnRouteSegmentPointType.valueOf(stream.getValue());
    }

}
