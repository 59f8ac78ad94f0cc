/*
 * Converts ATVFlightStatusOutbound constants through one shared instance: to and from an int in
 * the binary stream, and to and from a text value in XML. The binary form is the constant's
 * ordinal and the XML form is its name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ATVFlightStatusOutbound;

/**
 * Marshaller for {@link ATVFlightStatusOutbound}.
 */
public final class ATVFlightStatusOutboundMarshaller extends EnumMarshaller {
    // MARSHALLER SINGLETON
    public static final ATVFlightStatusOutboundMarshaller instance = new ATVFlightStatusOutboundMarshaller();

    /**
     * The constructor is private, so the static instance is the only marshaller of this class.
     */
    private ATVFlightStatusOutboundMarshaller() {
        super(ATVFlightStatusOutbound.class);
    }

    @Override
    public ATVFlightStatusOutbound[] createArray(int size) {
        return new ATVFlightStatusOutbound[size];
    }

    public void marshallValue(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal is the declaration position counted from 0, so the first constant is written
        // as 0. Reordering or inserting constants shifts the meaning of ints already stored.
        stream.writeInt(ATVFlightStatusOutbound.class.cast(obj).ordinal());
    }

    @Override
    public ATVFlightStatusOutbound unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The int read is used directly as an index into values(), so a value outside the constant
        // range throws ArrayIndexOutOfBoundsException.
        return ATVFlightStatusOutbound.values()[stream.readInt()];
    }

    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(ATVFlightStatusOutbound.class.cast(obj).name());
    }

    @Override
    public ATVFlightStatusOutbound fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf requires the exact, case-sensitive constant name. Anything else throws
        // IllegalArgumentException.
        return ATVFlightStatusOutbound.valueOf(stream.getValue());
    }
}
