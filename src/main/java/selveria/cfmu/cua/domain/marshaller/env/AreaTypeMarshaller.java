/*
 * Turns AreaType constants into an int ordinal on binary streams and into the constant name in
 * XML, and back, through the one shared instance.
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
import selveria.cfmu.cua.domain.env.AreaType;

/**
 * Marshaller for enum type AreaType.
 */
public final class AreaTypeMarshaller extends EnumMarshaller {

    /**
     * Instance of marshaller.
     */
    public static final AreaTypeMarshaller instance = new AreaTypeMarshaller();

    private AreaTypeMarshaller() {
        super(AreaType.class);
    }

    @Override
    public AreaType[] createArray(final int length) {
        return new AreaType[length];
    }

    public void marshallValue(final Object o,
        final BinaryMarshaller<?> stream,
        final MarshallingContext context) {
        // For example, the third declared AreaType constant is written as 2.
        stream.writeInt(AreaType.class.cast(o).ordinal());
    }

    @Override
    public AreaType unmarshallValue(
        final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context) {
        // Inverse of marshallValue: the int indexes values(), so data written before the constants
        // were reordered would decode to different constants.
        return AreaType.values()[stream.readInt()];
    }

    public void toXml(final Object o,
        final XmlMarshaller stream,
        final XmlMarshallingContext context) {
        // Writes name() as the element text, and fromXml expects that exact, case-sensitive text.
        stream.setValue(AreaType.class.cast(o).name());
    }

    @Override
    public AreaType fromXml(final XmlUnmarshaller stream,
        final XmlUnmarshallingContext context) {
        // Text that is not an AreaType name makes valueOf throw IllegalArgumentException rather
        // than return null.
        return AreaType.valueOf(stream.getValue());
    }
}
