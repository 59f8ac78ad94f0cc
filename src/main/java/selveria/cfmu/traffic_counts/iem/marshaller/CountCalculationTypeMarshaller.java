/*
 * Maps CountCalculationType constants to and from binary and XML. The binary stream carries the
 * constant's ordinal as an int, and the XML node carries the constant's name as its text value.
 * Decoding reverses each mapping directly with values() and valueOf, so both forms must be read
 * with the same enum declaration they were written with.
 */
package selveria.cfmu.traffic_counts.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.traffic_counts.iem.CountCalculationType;

public final class CountCalculationTypeMarshaller extends EnumMarshaller {

    public static final CountCalculationTypeMarshaller instance = new CountCalculationTypeMarshaller();

    private CountCalculationTypeMarshaller() {
        super(CountCalculationType.class);
    }

    @Override
    public CountCalculationType[] createArray(int length) {
        return new CountCalculationType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // With a value that is not a CountCalculationType, the cast throws ClassCastException, and
        // with null, ordinal() throws NullPointerException.
        stream.writeInt(CountCalculationType.class.cast(value).ordinal());
    }

    @Override
    public CountCalculationType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // values() is indexed directly, so a negative or too-large int from the stream fails with
        // ArrayIndexOutOfBoundsException.
        return CountCalculationType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(CountCalculationType.class.cast(value).name());
    }

    @Override
    public CountCalculationType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Enum.valueOf is case-sensitive and needs an exact constant name. An unknown name throws
        // IllegalArgumentException, and a null value throws NullPointerException.
        return CountCalculationType.valueOf(stream.getValue());
    }

}
