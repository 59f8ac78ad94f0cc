/*
 * Converts CapacityCategory enum constants to and from two encodings. In binary form each constant
 * is written as its ordinal, an int. In XML form it is written as its constant name in the node's
 * text value. One shared instance is exposed for other marshallers to reference.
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
import selveria.cfmu.traffic_counts.iem.CapacityCategory;

public final class CapacityCategoryMarshaller extends EnumMarshaller {

    public static final CapacityCategoryMarshaller instance = new CapacityCategoryMarshaller();

    private CapacityCategoryMarshaller() {
        super(CapacityCategory.class);
    }

    @Override
    public CapacityCategory[] createArray(int length) {
        return new CapacityCategory[length];
    }

    /**
     * The binary form depends on declaration order. Reordering or inserting constants in
     * CapacityCategory changes their ordinals, so previously written data would then decode to a
     * different constant.
     */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(CapacityCategory.class.cast(value).ordinal());
    }

    @Override
    public CapacityCategory unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException rather
        // than returning null.
        return CapacityCategory.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(CapacityCategory.class.cast(value).name());
    }

    @Override
    public CapacityCategory fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        return CapacityCategory.valueOf(stream.getValue());
    }

}
