/*
 * Converts ATVFlightStatusInbound constants through one shared instance: to and from an int in the
 * binary stream, and to and from a text value in XML. The binary form is the constant's ordinal
 * and the XML form is its name.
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
import selveria.cfmu.cua.domain.atfcm.ATVFlightStatusInbound;

/**
 * Marshaller for {@link ATVFlightStatusInbound}.
 */
public final class ATVFlightStatusInboundMarshaller extends EnumMarshaller {
    // MARSHALLER SINGLETON
    public static final ATVFlightStatusInboundMarshaller instance = new ATVFlightStatusInboundMarshaller();

    /**
     * The constructor is private, so the static instance is the only marshaller of this class.
     */
    private ATVFlightStatusInboundMarshaller() {
        super(ATVFlightStatusInbound.class);
    }

    @Override
    public ATVFlightStatusInbound[] createArray(int size) {
        return new ATVFlightStatusInbound[size];
    }

    public void marshallValue(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal follows declaration order, so the third constant is written as 2. Reordering
        // or inserting constants changes what previously written ints mean.
        stream.writeInt(ATVFlightStatusInbound.class.cast(obj).ordinal());
    }

    @Override
    public ATVFlightStatusInbound unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Any int below 0 or at least values().length throws ArrayIndexOutOfBoundsException.
        return ATVFlightStatusInbound.values()[stream.readInt()];
    }

    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(ATVFlightStatusInbound.class.cast(obj).name());
    }

    @Override
    public ATVFlightStatusInbound fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf matches the name exactly, including case. Text that names no constant throws
        // IllegalArgumentException.
        return ATVFlightStatusInbound.valueOf(stream.getValue());
    }
}
