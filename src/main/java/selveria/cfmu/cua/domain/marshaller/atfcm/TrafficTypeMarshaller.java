/*
 * Maps the TrafficType enum to an int ordinal in binary and to its constant name as XML text.
 * Reordering the constants changes which number stands for which value in binary, and renaming one
 * changes the XML.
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
import selveria.cfmu.cua.domain.atfcm.TrafficType;

public final class TrafficTypeMarshaller extends EnumMarshaller {

    public static final TrafficTypeMarshaller instance = new TrafficTypeMarshaller();

    private TrafficTypeMarshaller() {
        super(TrafficType.class);
    }

    /**
     * Returns a typed TrafficType array rather than an Object array.
     */
    public TrafficType[] createArray(int length) {
        return new TrafficType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        stream.writeInt(TrafficType.class.cast(value).ordinal());
    }

    /**
     * A number outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
     */
    public TrafficType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        return TrafficType.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(TrafficType.class.cast(value).name());
    }

    /**
     * Text that is not a constant name throws IllegalArgumentException, and null text throws
     * NullPointerException.
     */
    public TrafficType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        return TrafficType.valueOf(stream.getValue());
    }
}
