/*
 * Converts UomDistanceVerticalType enum values for the marshalling framework. The binary form is
 * the ordinal written as an int. unmarshallValue reads an int and returns values() at that index,
 * so a stored 1 decodes to the second declared constant. The XML form is the constant's name,
 * restored by valueOf. Changing the order of the constants changes binary decoding but not XML
 * decoding.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.UomDistanceVerticalType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

final public class UomDistanceVerticalTypeMarshaller extends EnumMarshaller {

    /**
     * Only instance; other marshallers reference it, for example through an EnumTypeMarshaller
     * wrapper.
     */
    public static final UomDistanceVerticalTypeMarshaller instance = new UomDistanceVerticalTypeMarshaller();

    private UomDistanceVerticalTypeMarshaller() {
        super(UomDistanceVerticalType.class);
    }

    @Override
    public UomDistanceVerticalType[] createArray(int size) {
        return new UomDistanceVerticalType[size];
    }

    public void marshallValue(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        stream.writeInt(UomDistanceVerticalType.class.cast(o).ordinal());
    }

    public UomDistanceVerticalType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An index outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return UomDistanceVerticalType.values()[stream.readInt()];
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(UomDistanceVerticalType.class.cast(o).name());
    }

    public UomDistanceVerticalType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Throws IllegalArgumentException when the text matches no constant name exactly.
        return UomDistanceVerticalType.valueOf(stream.getValue());
    }
}
