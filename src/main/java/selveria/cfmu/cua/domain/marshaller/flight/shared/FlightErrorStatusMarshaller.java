/*
 * Converts FlightErrorStatus constants for the marshalling framework: the binary form is the
 * constant's ordinal written as an int, and the XML form is its name as the element text.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.FlightErrorStatus;

public final class FlightErrorStatusMarshaller extends EnumMarshaller {


    /**
     * Private, so the instance field below is the only object of this class.
     */
    private FlightErrorStatusMarshaller() {
        super(FlightErrorStatus.class);
    }

    public static final FlightErrorStatusMarshaller instance = new FlightErrorStatusMarshaller();

    @Override
    public FlightErrorStatus[] createArray(int length) {
        return new FlightErrorStatus[length];
    }

    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        stream.writeInt(FlightErrorStatus.class.cast(value).ordinal());
    }

    @Override
    public FlightErrorStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Decoding indexes values() with the stored int, so ordinal 2 written by marshallValue
        // comes back as values()[2]; reordering or inserting constants changes what stored data
        // decodes to, and an int outside 0 to length-1 throws ArrayIndexOutOfBoundsException.
        return FlightErrorStatus.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(FlightErrorStatus.class.cast(value).name());
    }

    @Override
    public FlightErrorStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf needs the exact, case-sensitive constant name and throws
        // IllegalArgumentException for any other text.
        return FlightErrorStatus.valueOf(stream.getValue());
    }

}
