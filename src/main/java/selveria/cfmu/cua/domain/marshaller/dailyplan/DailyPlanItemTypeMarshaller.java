/*
 * Maps DailyPlanItemType values to their int ordinal in binary form and to the constant's name in
 * XML. The private constructor limits it to a single shared instance, which the item marshaller
 * uses.
 */
package selveria.cfmu.cua.domain.marshaller.dailyplan;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.dailyplan.DailyPlanItemType;

@SuppressWarnings({"ConstantNamingConvention", "StaticNonFinalField"})
public final class DailyPlanItemTypeMarshaller extends EnumMarshaller {
    public static final DailyPlanItemTypeMarshaller instance = new DailyPlanItemTypeMarshaller();

    private DailyPlanItemTypeMarshaller() {
        super(DailyPlanItemType.class);
    }

    @Override
    public DailyPlanItemType[] createArray(final int length) {
        return new DailyPlanItemType[length];
    }

    @Override
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The binary form is the constant's declaration position; for example, the third constant
        // is written as 2, so reordering or inserting constants changes the meaning of stored
        // data.
        stream.writeInt(DailyPlanItemType.class.cast(value).ordinal());
    }

    @Override
    public DailyPlanItemType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Indexes values() with the stored int; a number outside 0 to values().length - 1 throws
        // ArrayIndexOutOfBoundsException.
        return DailyPlanItemType.values()[stream.readInt()];
    }

    @Override
    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(DailyPlanItemType.class.cast(value).name());
    }

    @Override
    public DailyPlanItemType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // The element text must exactly match a constant name, otherwise valueOf throws
        // IllegalArgumentException.
        return DailyPlanItemType.valueOf(stream.getValue());
    }
}
