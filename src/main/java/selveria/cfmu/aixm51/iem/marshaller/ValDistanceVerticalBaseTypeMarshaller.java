/*
 * Converts ValDistanceVerticalBaseType enum values for the marshalling framework. The binary form
 * is the ordinal written as an int, and reading returns values() at that index, so a stored 0
 * decodes to the first declared constant. The XML form is the constant name, read back with
 * valueOf. Binary data therefore depends on the declaration order of the constants, and XML data
 * depends on their spelling.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.ValDistanceVerticalBaseType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

final public class ValDistanceVerticalBaseTypeMarshaller extends EnumMarshaller {

    /**
     * Single shared instance; the constructor is private.
     */
    public static final ValDistanceVerticalBaseTypeMarshaller instance = new ValDistanceVerticalBaseTypeMarshaller();

    private ValDistanceVerticalBaseTypeMarshaller() {
        super(ValDistanceVerticalBaseType.class);
    }

    @Override
    public ValDistanceVerticalBaseType[] createArray(int size) {
        return new ValDistanceVerticalBaseType[size];
    }

    public void marshallValue(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        stream.writeInt(ValDistanceVerticalBaseType.class.cast(o).ordinal());
    }

    public ValDistanceVerticalBaseType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int that is negative, or not less than values().length, throws
        // ArrayIndexOutOfBoundsException.
        return ValDistanceVerticalBaseType.values()[stream.readInt()];
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(ValDistanceVerticalBaseType.class.cast(o).name());
    }

    public ValDistanceVerticalBaseType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Text that matches no constant name throws IllegalArgumentException.
        return ValDistanceVerticalBaseType.valueOf(stream.getValue());
    }
}
