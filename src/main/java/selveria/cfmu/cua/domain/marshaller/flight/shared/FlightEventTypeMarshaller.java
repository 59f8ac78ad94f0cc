/*
 * Converts FlightEventType constants for the marshalling framework: the binary form is the ordinal
 * as an int, and the XML form is the constant name as element text.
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
import selveria.cfmu.cua.domain.flight.shared.FlightEventType;

public final class FlightEventTypeMarshaller extends EnumMarshaller {


    /**
     * Private, so the instance field below is the only object of this class.
     */
    private FlightEventTypeMarshaller() {
        super(FlightEventType.class);
    }

    public static final FlightEventTypeMarshaller instance = new FlightEventTypeMarshaller();

    @Override
    public FlightEventType[] createArray(int length) {
        return new FlightEventType[length];
    }

    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        stream.writeInt(FlightEventType.class.cast(value).ordinal());
    }

    @Override
    public FlightEventType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Decodes by indexing values(), so the int must come from the same constant order; for
        // example 0 yields the first constant, and a negative or too-large int throws
        // ArrayIndexOutOfBoundsException.
        return FlightEventType.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(FlightEventType.class.cast(value).name());
    }

    @Override
    public FlightEventType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf is case-sensitive and throws IllegalArgumentException for any text that is not a
        // constant name.
        return FlightEventType.valueOf(stream.getValue());
    }

}
