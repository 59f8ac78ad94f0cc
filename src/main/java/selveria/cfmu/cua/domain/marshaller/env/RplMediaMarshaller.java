/*
 * Converts RplMedia constants to and from a binary int and an XML text value through one shared
 * instance. Binary output is the ordinal, which is read back by indexing values(), so it depends
 * on the order in which the constants are declared. XML output is the exact constant name, which
 * is resolved by valueOf.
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
import selveria.cfmu.cua.domain.env.RplMedia;

/**
 * Enum marshaller for RplMedia. It writes the ordinal in binary and the constant name in XML.
 */
public final class RplMediaMarshaller extends EnumMarshaller {

    /**
     * This is the only instance, since the constructor is private, so callers share this field
     * rather than creating marshallers.
     */
    public static final RplMediaMarshaller instance = new RplMediaMarshaller();

    private RplMediaMarshaller() {
        super(RplMedia.class);
    }

    @Override
    public RplMedia[] createArray(final int length) {
        return new RplMedia[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(RplMedia.class.cast(value).ordinal());
    }

    @Override
    public RplMedia unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Example: an int of 2 yields the third declared constant. A negative or too-large int
        // throws ArrayIndexOutOfBoundsException.
        return RplMedia.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(RplMedia.class.cast(value).name());
    }

    @Override
    public RplMedia fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // The text must match a constant name exactly, including case, or valueOf throws
        // IllegalArgumentException.
        return RplMedia.valueOf(stream.getValue());
    }

}
