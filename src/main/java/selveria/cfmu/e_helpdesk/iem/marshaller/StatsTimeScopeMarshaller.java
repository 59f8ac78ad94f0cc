/*
 * Converts StatsTimeScope enum constants to an int ordinal in binary streams and to the constant's
 * name in XML, and back again.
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
import selveria.cfmu.e_helpdesk.iem.StatsTimeScope;

/**
 * This marshaller class is responsible for the marshalling and unmarshalling of instances of the StatsTimeScope enum
 * to/from binary streams and streams of XML text.
 */
public final class StatsTimeScopeMarshaller extends EnumMarshaller {

    public static final StatsTimeScopeMarshaller instance = new StatsTimeScopeMarshaller();

    private StatsTimeScopeMarshaller() {
        super(StatsTimeScope.class);
    }

    /**
     * Allocates an array of the enum's own type with every slot null, rather than an Object[].
     */
    @Override
    public StatsTimeScope[] createArray(int length) {
        return new StatsTimeScope[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The ordinal is the stored form, so reordering or inserting constants changes what
        // earlier data decodes to; for example, the third constant is written as 2.
        stream.writeInt(StatsTimeScope.class.cast(value).ordinal());
    }

    @Override
    public StatsTimeScope unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // An int below zero or at least values().length throws ArrayIndexOutOfBoundsException.
        return StatsTimeScope.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(StatsTimeScope.class.cast(value).name());
    }

    @Override
    public StatsTimeScope fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Matching is exact and case-sensitive on the constant name; any other text throws
        // IllegalArgumentException.
        return StatsTimeScope.valueOf(stream.getValue());
    }
}
