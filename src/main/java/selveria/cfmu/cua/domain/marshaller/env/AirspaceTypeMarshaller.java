/*
 * Maps AirspaceType constants to an int ordinal for binary streams and to the constant name for
 * XML, and back, using the single public instance.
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
import selveria.cfmu.cua.domain.env.AirspaceType;

/**
 * Marshaller for enum type AirspaceType.
 */
public final class AirspaceTypeMarshaller extends EnumMarshaller {

    /**
     * Instance of marshaller.
     */
    public static final AirspaceTypeMarshaller instance = new AirspaceTypeMarshaller();

    private AirspaceTypeMarshaller() {
        super(AirspaceType.class);
    }

    @Override
    public AirspaceType[] createArray(final int length) {
        return new AirspaceType[length];
    }

    public void marshallValue(final Object o,
        final BinaryMarshaller<?> stream,
        final MarshallingContext context) {
        // An object that is not an AirspaceType fails the cast with ClassCastException; a null
        // passes the cast and then fails on ordinal().
        stream.writeInt(AirspaceType.class.cast(o).ordinal());
    }

    @Override
    public AirspaceType unmarshallValue(
        final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context) {
        // Reads back the ordinal written by marshallValue, so 0 yields the first declared
        // constant; this pairing holds only while the declaration order of AirspaceType stays the
        // same.
        return AirspaceType.values()[stream.readInt()];
    }

    public void toXml(final Object o,
        final XmlMarshaller stream,
        final XmlMarshallingContext context) {
        // The name, not toString(), is written, so that valueOf in fromXml can reverse it.
        stream.setValue(AirspaceType.class.cast(o).name());
    }

    @Override
    public AirspaceType fromXml(final XmlUnmarshaller stream,
        final XmlUnmarshallingContext context) {
        return AirspaceType.valueOf(stream.getValue());
    }
}
