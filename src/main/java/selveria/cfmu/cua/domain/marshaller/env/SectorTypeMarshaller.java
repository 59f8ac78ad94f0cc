/*
 * Turns SectorType constants into an int ordinal for binary output and into the constant name for
 * XML, using one shared instance. The read methods invert these by indexing values() or calling
 * valueOf. The binary form therefore follows declaration order and the XML form follows the exact
 * names.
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
import selveria.cfmu.cua.domain.env.SectorType;

/**
 * Enum marshaller for SectorType. It writes the ordinal in binary and the constant name in XML.
 */
public final class SectorTypeMarshaller extends EnumMarshaller {

    /**
     * This is the single shared instance, since no other code can call the private constructor.
     */
    public static final SectorTypeMarshaller instance = new SectorTypeMarshaller();

    private SectorTypeMarshaller() {
        super(SectorType.class);
    }

    @Override
    public SectorType[] createArray(final int length) {
        return new SectorType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // A null value throws NullPointerException at ordinal(), and a non-SectorType value throws
        // ClassCastException.
        stream.writeInt(SectorType.class.cast(value).ordinal());
    }

    @Override
    public SectorType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Example: reading 0 returns the first declared constant. A negative int, or one equal to
        // or above values().length, throws ArrayIndexOutOfBoundsException.
        return SectorType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(SectorType.class.cast(value).name());
    }

    @Override
    public SectorType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // The XML text must equal a constant name exactly, or valueOf throws
        // IllegalArgumentException.
        return SectorType.valueOf(stream.getValue());
    }

}
