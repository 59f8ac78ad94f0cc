/*
 * Converts CapacityCategory values to and from two encodings: a binary int holding the constant's
 * ordinal, and an XML text value holding the constant's name. The constructor is private, so
 * callers use the shared static instance.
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
import selveria.cfmu.cua.domain.atfcm.CapacityCategory;

public final class CapacityCategoryMarshaller extends EnumMarshaller {

    public static final CapacityCategoryMarshaller instance = new CapacityCategoryMarshaller();

    private CapacityCategoryMarshaller() {
        super(CapacityCategory.class);
    }

    @Override
    public CapacityCategory[] createArray(int length) {
        return new CapacityCategory[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal makes the binary form depend on declaration order in CapacityCategory. A
        // constant declared third is written as 2, so reordering or inserting constants changes
        // what stored data decodes to.
        stream.writeInt(CapacityCategory.class.cast(value).ordinal());
    }

    @Override
    public CapacityCategory unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Indexes values() with the int that was read. An int below 0, or at or above the number
        // of constants, throws ArrayIndexOutOfBoundsException.
        return CapacityCategory.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(CapacityCategory.class.cast(value).name());
    }

    @Override
    public CapacityCategory fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        return CapacityCategory.valueOf(stream.getValue());
    }

}
