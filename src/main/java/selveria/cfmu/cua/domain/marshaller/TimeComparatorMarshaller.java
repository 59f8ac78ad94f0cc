/*
 * Encodes TimeComparator constants as their ordinal in binary and as their name in XML. The class
 * is a singleton reached through instance, since its constructor is private.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeComparator;

public final class TimeComparatorMarshaller extends EnumMarshaller {
    public static final TimeComparatorMarshaller instance = new TimeComparatorMarshaller();

    private TimeComparatorMarshaller() {
        super(TimeComparator.class);
    }

    public TimeComparator[] createArray(int length) {
        // Allocates an array of this enum type with the requested length.
        return new TimeComparator[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Storing the ordinal ties saved data to the declaration order of the constants.
        stream.writeInt(TimeComparator.class.cast(value).ordinal());
    }

    public TimeComparator unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The int read indexes values(): 0 gives the first declared constant, and an out-of-range
        // value throws ArrayIndexOutOfBoundsException.
        return TimeComparator.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(TimeComparator.class.cast(value).name());
    }

    public TimeComparator fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Text that is not an exact constant name makes valueOf throw IllegalArgumentException.
        return TimeComparator.valueOf(stream.getValue());
    }
}
