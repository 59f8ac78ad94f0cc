/*
 * Maps FpmRequiredFlag constants to an int for binary streams and to a text value for XML, exposed
 * through one static instance. The int is the constant's position in declaration order, so
 * inserting or reordering constants changes what existing binary data decodes to. The XML form
 * depends on names and is unaffected by order.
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
import selveria.cfmu.cua.domain.env.FpmRequiredFlag;

/**
 * Enum marshaller for FpmRequiredFlag. It writes the ordinal in binary and the constant name in XML.
 */
public final class FpmRequiredFlagMarshaller extends EnumMarshaller {

    public static final FpmRequiredFlagMarshaller instance = new FpmRequiredFlagMarshaller();

    private FpmRequiredFlagMarshaller() {
        super(FpmRequiredFlag.class);
    }

    @Override
    public FpmRequiredFlag[] createArray(final int length) {
        return new FpmRequiredFlag[length];
    }

    /**
     * The cast throws ClassCastException if value is not an FpmRequiredFlag, and a null value
     * fails when ordinal is called.
     */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(FpmRequiredFlag.class.cast(value).ordinal());
    }

    @Override
    public FpmRequiredFlag unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        return FpmRequiredFlag.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(FpmRequiredFlag.class.cast(value).name());
    }

    /**
     * valueOf matches the exact, case-sensitive constant name; any other text throws
     * IllegalArgumentException, and null text throws NullPointerException.
     */
    @Override
    public FpmRequiredFlag fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        return FpmRequiredFlag.valueOf(stream.getValue());
    }

}
