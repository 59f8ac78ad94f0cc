/*
 * Reads and writes LocationElementType constants, as an int in binary streams and as the constant
 * name in XML, through one shared instance. Adding or reordering constants shifts the ordinals,
 * which changes how binary data already stored is decoded. Renaming a constant breaks XML already
 * stored.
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
import selveria.cfmu.cua.domain.env.LocationElementType;

/**
 * Enum marshaller for LocationElementType. It writes the ordinal in binary and the constant name in XML.
 */
public final class LocationElementTypeMarshaller extends EnumMarshaller {

    /**
     * Shared marshaller. The private constructor makes this field the access point.
     */
    public static final LocationElementTypeMarshaller instance = new LocationElementTypeMarshaller();

    private LocationElementTypeMarshaller() {
        super(LocationElementType.class);
    }

    /**
     * Returns a LocationElementType array of the given length, filled with nulls.
     */
    @Override
    public LocationElementType[] createArray(final int length) {
        return new LocationElementType[length];
    }

    /**
     * Example: the constant declared second has ordinal 1, so 1 is written.
     */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(LocationElementType.class.cast(value).ordinal());
    }

    /**
     * An int below zero, or equal to or above the number of constants, throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public LocationElementType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        return LocationElementType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(LocationElementType.class.cast(value).name());
    }

    /**
     * The text must equal a constant name exactly, otherwise IllegalArgumentException is thrown.
     */
    @Override
    public LocationElementType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        return LocationElementType.valueOf(stream.getValue());
    }

}
