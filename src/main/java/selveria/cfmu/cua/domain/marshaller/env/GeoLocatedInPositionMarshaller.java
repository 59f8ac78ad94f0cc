/*
 * Converts GeoLocatedInPosition constants to and from a binary int and an XML text value through
 * one shared instance. The binary form depends on the order the constants are declared in, and the
 * XML form depends on their names.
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
import selveria.cfmu.cua.domain.env.GeoLocatedInPosition;

/**
 * Enum marshaller for GeoLocatedInPosition. It writes the ordinal in binary and the constant name in XML.
 */
public final class GeoLocatedInPositionMarshaller extends EnumMarshaller {

    /**
     * Shared marshaller. The constructor is private, so this field is how other code reaches it.
     */
    public static final GeoLocatedInPositionMarshaller instance = new GeoLocatedInPositionMarshaller();

    private GeoLocatedInPositionMarshaller() {
        super(GeoLocatedInPosition.class);
    }

    /**
     * Returns an array typed to the enum whose slots all start as null.
     */
    @Override
    public GeoLocatedInPosition[] createArray(final int length) {
        return new GeoLocatedInPosition[length];
    }

    /**
     * Example: the constant declared third has ordinal 2, so 2 is written. Reordering the
     * constants changes what numbers that are already stored mean.
     */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(GeoLocatedInPosition.class.cast(value).ordinal());
    }

    /**
     * An int outside the range zero to values().length minus one throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public GeoLocatedInPosition unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        return GeoLocatedInPosition.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(GeoLocatedInPosition.class.cast(value).name());
    }

    /**
     * The text must match a constant name exactly. An unknown name throws
     * IllegalArgumentException.
     */
    @Override
    public GeoLocatedInPosition fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        return GeoLocatedInPosition.valueOf(stream.getValue());
    }

}
