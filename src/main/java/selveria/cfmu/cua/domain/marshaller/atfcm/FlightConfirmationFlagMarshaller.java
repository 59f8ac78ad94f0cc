/*
 * Converts FlightConfirmationFlag enum constants through one shared instance: the binary form is
 * the constant's ordinal as an int, and the XML form is the constant's name as the node text.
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
import selveria.cfmu.cua.domain.atfcm.FlightConfirmationFlag;

/**
 * Marshaller for FlightConfirmationFlag enum type
 */
public final class FlightConfirmationFlagMarshaller extends EnumMarshaller {

    public static final FlightConfirmationFlagMarshaller instance = new FlightConfirmationFlagMarshaller();

    private FlightConfirmationFlagMarshaller() {
        super(FlightConfirmationFlag.class);
    }

    @Override
    public FlightConfirmationFlag[] createArray(int length) {
        return new FlightConfirmationFlag[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal ties stored data to declaration order, so reordering or inserting
        // FlightConfirmationFlag constants changes what existing data decodes to.
        stream.writeInt(FlightConfirmationFlag.class.cast(value).ordinal());
    }

    @Override
    public FlightConfirmationFlag unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The int indexes values() directly; with three constants, reading 3 or a negative number
        // throws ArrayIndexOutOfBoundsException.
        return FlightConfirmationFlag.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(FlightConfirmationFlag.class.cast(value).name());
    }

    @Override
    public FlightConfirmationFlag fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf needs the exact, case-sensitive constant name and throws
        // IllegalArgumentException for any other text.
        return FlightConfirmationFlag.valueOf(stream.getValue());
    }
}
