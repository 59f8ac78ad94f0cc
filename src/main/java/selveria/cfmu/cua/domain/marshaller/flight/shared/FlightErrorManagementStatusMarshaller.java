/*
 * Converts FlightErrorManagementStatus enum constants for binary streams and XML. Binary form is
 * the ordinal as an int, and XML form is the constant name as element text. Because of this,
 * stored binary data depends on declaration order and stored XML on the exact names.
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
import selveria.cfmu.cua.domain.flight.shared.FlightErrorManagementStatus;

/**
 * Marshaller for selveria.cfmu.cua.domain.flight.shared.FlightErrorManagementStatus
 */
public final class FlightErrorManagementStatusMarshaller extends EnumMarshaller {
    public static final FlightErrorManagementStatusMarshaller instance = new FlightErrorManagementStatusMarshaller();

    private FlightErrorManagementStatusMarshaller() {
        super(FlightErrorManagementStatus.class);
    }

    /**
     * Lets callers build a correctly typed array of the requested length, for example an empty
     * array for length zero.
     */
    public FlightErrorManagementStatus[] createArray(final int length) {
        return new FlightErrorManagementStatus[length];
    }

    /**
     * A value of a different type fails in the cast; the first declared constant is written as 0.
     */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(FlightErrorManagementStatus.class.cast(value).ordinal());
    }

    /**
     * The int read indexes values() directly, so a negative number or one not below the constant
     * count throws ArrayIndexOutOfBoundsException.
     */
    public FlightErrorManagementStatus unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        return FlightErrorManagementStatus.values()[stream.readInt()];
    }

    /**
     * Writes name(), which matches what fromXml passes to valueOf.
     */
    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(FlightErrorManagementStatus.class.cast(value).name());
    }

    /**
     * An unknown or differently cased name makes valueOf throw IllegalArgumentException.
     */
    public FlightErrorManagementStatus fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        return FlightErrorManagementStatus.valueOf(stream.getValue());
    }
}
