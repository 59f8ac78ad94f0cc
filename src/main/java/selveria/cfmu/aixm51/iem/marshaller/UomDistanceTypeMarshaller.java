/*
 * Converts UomDistanceType enum values for the shared marshalling framework. The binary form is
 * the constant's ordinal written as an int, and reading indexes values() with that int, so
 * inserting or reordering constants changes what stored data decodes to. The XML form is the
 * constant's name, read back with valueOf. A name with no matching constant makes valueOf throw
 * IllegalArgumentException.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.UomDistanceType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

final public class UomDistanceTypeMarshaller extends EnumMarshaller {

    /**
     * Single shared instance; the constructor is private.
     */
    public static final UomDistanceTypeMarshaller instance = new UomDistanceTypeMarshaller();

    private UomDistanceTypeMarshaller() {
        super(UomDistanceType.class);
    }

    @Override
    public UomDistanceType[] createArray(int size) {
        return new UomDistanceType[size];
    }

    public void marshallValue(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        stream.writeInt(UomDistanceType.class.cast(o).ordinal());
    }

    public UomDistanceType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return UomDistanceType.values()[stream.readInt()];
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(UomDistanceType.class.cast(o).name());
    }

    public UomDistanceType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        return UomDistanceType.valueOf(stream.getValue());
    }
}
