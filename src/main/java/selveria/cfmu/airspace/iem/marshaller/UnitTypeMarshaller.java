/*
 * Converts UnitType enum values, writing the ordinal in binary and the constant name in XML,
 * through one shared singleton.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.UnitType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller of the UnitType enum.
 * 
 */
public final class UnitTypeMarshaller extends EnumMarshaller {

    /**
     * Singleton marshaller of enum UnitType.
     */
    public static final UnitTypeMarshaller instance = new UnitTypeMarshaller();

    /**
     * Private, so instance is the only object of this class.
     */
    private UnitTypeMarshaller() {
        super(UnitType.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UnitType[] createArray(final int length) {
        // Returns an array typed as UnitType[]; for example, length 3 gives three null slots.
        return new UnitType[length];
    }

    /**
     * Writes the ordinal of the given UnitType.
     */
    public void marshallValue(final Object value,
            final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The ordinal ties the binary form to declaration order: reordering or inserting UnitType
        // constants changes what stored integers decode to.
        stream.writeInt(UnitType.class.cast(value).ordinal());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UnitType unmarshallValue(final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // Indexes values() by the int read, so 0 yields the first declared constant; a number
        // outside the range throws ArrayIndexOutOfBoundsException.
        return UnitType.values()[stream.readInt()];
    }

    /**
     * Writes the name of the given UnitType.
     */
    public void toXml(final Object value, final XmlMarshaller stream,
            final XmlMarshallingContext context) {
        stream.setValue(UnitType.class.cast(value).name());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UnitType fromXml(final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        // valueOf needs the exact, case-sensitive constant name and throws
        // IllegalArgumentException otherwise.
        return UnitType.valueOf(stream.getValue());
    }
}
