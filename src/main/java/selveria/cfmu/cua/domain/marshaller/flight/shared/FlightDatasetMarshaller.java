/*
 * Converts FlightDataset enum constants for binary streams and XML. Binary form is the constant's
 * ordinal written as an int, and XML form is its name as element text. Both forms depend on the
 * enum's declaration, so reordering constants changes what stored ordinals mean and renaming one
 * breaks stored names.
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
import selveria.cfmu.cua.domain.flight.shared.FlightDataset;

/**
 * Marshaller for selveria.cfmu.cua.domain.flight.shared.FlightDataset
 */
public final class FlightDatasetMarshaller extends EnumMarshaller {
    public static final FlightDatasetMarshaller instance = new FlightDatasetMarshaller();

    private FlightDatasetMarshaller() {
        super(FlightDataset.class);
    }

    /**
     * Gives callers a correctly typed array of the requested length.
     */
    public FlightDataset[] createArray(final int length) {
        return new FlightDataset[length];
    }

    /**
     * The constant declared third is written as the int 2; a value that is not a FlightDataset
     * fails in the cast.
     */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(FlightDataset.class.cast(value).ordinal());
    }

    /**
     * The int read is used directly as an index into values(), so a number outside 0 to count
     * minus one throws ArrayIndexOutOfBoundsException.
     */
    public FlightDataset unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        return FlightDataset.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(FlightDataset.class.cast(value).name());
    }

    /**
     * valueOf needs an exact, case-sensitive match of a constant name, otherwise it throws
     * IllegalArgumentException.
     */
    public FlightDataset fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        return FlightDataset.valueOf(stream.getValue());
    }
}
