/*
 * Translates CountQueryType constants for the binary and XML marshalling frameworks. The binary
 * encoding is the constant's ordinal as an int, and the XML encoding is the constant's name as the
 * node value. The private constructor leaves the static instance as the only object of this class.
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
import selveria.cfmu.traffic_counts.iem.CountQueryType;

public final class CountQueryTypeMarshaller extends EnumMarshaller {

    public static final CountQueryTypeMarshaller instance = new CountQueryTypeMarshaller();

    private CountQueryTypeMarshaller() {
        super(CountQueryType.class);
    }

    @Override
    public CountQueryType[] createArray(int length) {
        return new CountQueryType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Ordinals follow source declaration order, so any change to that order in CountQueryType
        // silently remaps data that was stored earlier.
        stream.writeInt(CountQueryType.class.cast(value).ordinal());
    }

    @Override
    public CountQueryType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // An out-of-range int from the stream throws ArrayIndexOutOfBoundsException.
        return CountQueryType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(CountQueryType.class.cast(value).name());
    }

    @Override
    public CountQueryType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // A node value that does not exactly match a constant name throws
        // IllegalArgumentException, and a null value throws NullPointerException.
        return CountQueryType.valueOf(stream.getValue());
    }

}
