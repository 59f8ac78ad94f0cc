/*
 * Converts FlightCriticalityKind enum constants, here also used by
 * FlightCriticalityIndicatorMarshaller, writing the ordinal as an int in binary form and the
 * constant name as the XML text.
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
import selveria.cfmu.cua.domain.atfcm.FlightCriticalityKind;

/**
 * Marshaller for FlightCriticalityKind enum type
 */
public final class FlightCriticalityKindMarshaller extends EnumMarshaller {

    public static final FlightCriticalityKindMarshaller instance = new FlightCriticalityKindMarshaller();

    private FlightCriticalityKindMarshaller() {
        super(FlightCriticalityKind.class);
    }

    @Override
    public FlightCriticalityKind[] createArray(int length) {
        return new FlightCriticalityKind[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Because the ordinal is stored, changing the order of FlightCriticalityKind constants
        // changes the meaning of data already written.
        stream.writeInt(FlightCriticalityKind.class.cast(value).ordinal());
    }

    @Override
    public FlightCriticalityKind unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The int read is used as an index into values(), so any value below zero or at or above
        // the number of constants throws ArrayIndexOutOfBoundsException.
        return FlightCriticalityKind.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(FlightCriticalityKind.class.cast(value).name());
    }

    @Override
    public FlightCriticalityKind fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The text must equal a constant name exactly, including case; anything else makes valueOf
        // throw IllegalArgumentException.
        return FlightCriticalityKind.valueOf(stream.getValue());
    }
}
