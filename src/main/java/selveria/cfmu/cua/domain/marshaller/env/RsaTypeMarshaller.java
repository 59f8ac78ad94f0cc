/*
 * Maps RsaType constants to an int ordinal for binary streams and to the constant name for XML,
 * using one shared instance. Reading reverses each step with values() or valueOf. Reordering the
 * enum constants therefore changes the meaning of stored binary data, and renaming a constant
 * breaks stored XML.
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
import selveria.cfmu.cua.domain.env.RsaType;

/**
 * Enum marshaller for RsaType. It writes the ordinal in binary and the constant name in XML.
 */
public final class RsaTypeMarshaller extends EnumMarshaller {

    /**
     * The constructor is private, so this field is the single way to obtain the marshaller.
     */
    public static final RsaTypeMarshaller instance = new RsaTypeMarshaller();

    private RsaTypeMarshaller() {
        super(RsaType.class);
    }

    @Override
    public RsaType[] createArray(final int length) {
        return new RsaType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(RsaType.class.cast(value).ordinal());
    }

    @Override
    public RsaType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // The int read is used directly as an index. Example: 0 gives the first declared constant,
        // and a value outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return RsaType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(RsaType.class.cast(value).name());
    }

    @Override
    public RsaType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // An unknown name throws IllegalArgumentException and a null text throws
        // NullPointerException.
        return RsaType.valueOf(stream.getValue());
    }

}
