/*
 * Converts UomDurationType enum values for the marshalling framework. Binary writing stores the
 * ordinal as an int, and reading looks that int up in values(). XML writing stores the constant
 * name as the node value, and reading converts it back with valueOf. Because of this, binary data
 * depends on the declaration order of the constants, and XML data depends on their names.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.UomDurationType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

final public class UomDurationTypeMarshaller extends EnumMarshaller {

    /**
     * Shared singleton; the constructor is private.
     */
    public static final UomDurationTypeMarshaller instance = new UomDurationTypeMarshaller();

    private UomDurationTypeMarshaller() {
        super(UomDurationType.class);
    }

    @Override
    public UomDurationType[] createArray(int size) {
        return new UomDurationType[size];
    }

    public void marshallValue(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        stream.writeInt(UomDurationType.class.cast(o).ordinal());
    }

    public UomDurationType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return UomDurationType.values()[stream.readInt()];
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(UomDurationType.class.cast(o).name());
    }

    public UomDurationType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Text that is not an exact constant name throws IllegalArgumentException.
        return UomDurationType.valueOf(stream.getValue());
    }
}
