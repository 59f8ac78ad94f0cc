/*
 * Encodes MapLocationType constants as their ordinal for binary streams and as their name for XML,
 * and decodes both forms back through one static instance. The binary form breaks if constants are
 * reordered, and the XML form breaks if they are renamed.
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
import selveria.cfmu.cua.domain.env.MapLocationType;

/**
 * Enum marshaller for MapLocationType. It writes the ordinal in binary and the constant name in XML.
 */
public final class MapLocationTypeMarshaller extends EnumMarshaller {

    /**
     * Shared marshaller. Other code cannot construct one because the constructor is private.
     */
    public static final MapLocationTypeMarshaller instance = new MapLocationTypeMarshaller();

    private MapLocationTypeMarshaller() {
        super(MapLocationType.class);
    }

    /**
     * Creates a typed MapLocationType array whose elements start null.
     */
    @Override
    public MapLocationType[] createArray(final int length) {
        return new MapLocationType[length];
    }

    /**
     * Example: the constant declared fifth has ordinal 4, so 4 is written. A value of another type
     * fails in the cast with ClassCastException.
     */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(MapLocationType.class.cast(value).ordinal());
    }

    /**
     * Out-of-range numbers throw ArrayIndexOutOfBoundsException from the values() lookup.
     */
    @Override
    public MapLocationType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        return MapLocationType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(MapLocationType.class.cast(value).name());
    }

    /**
     * An unrecognised name throws IllegalArgumentException.
     */
    @Override
    public MapLocationType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        return MapLocationType.valueOf(stream.getValue());
    }

}
