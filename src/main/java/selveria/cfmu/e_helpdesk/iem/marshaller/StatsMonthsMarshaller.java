/*
 * Maps StatsMonths constants to an int ordinal in binary form and to their constant name in XML,
 * and back. Because the binary form stores ordinals, reordering or inserting constants changes
 * which constant an already written number reads back as. The XML form changes only when a
 * constant is renamed.
 */
package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.StatsMonths;

public final class StatsMonthsMarshaller extends EnumMarshaller {

    public static final StatsMonthsMarshaller instance = new StatsMonthsMarshaller();
    
    private StatsMonthsMarshaller() {
        super(StatsMonths.class);
    }

    /**
     * Supplies a typed StatsMonths array of the requested length.
     */
    public StatsMonths[] createArray(final int length) {
        return new StatsMonths[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(StatsMonths.class.cast(value).ordinal());
    }

    public StatsMonths unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // A number outside 0 to values().length minus one throws ArrayIndexOutOfBoundsException.
        return StatsMonths.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(StatsMonths.class.cast(value).name());
    }

    public StatsMonths fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // valueOf throws IllegalArgumentException for any text that is not exactly a constant
        // name, case included.
        return StatsMonths.valueOf(stream.getValue());
    }

}
