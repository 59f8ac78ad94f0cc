/*
 * Writes PeriodAlignment values as an int ordinal in binary form and as the constant name in XML,
 * and reads both back to the same constant. A single shared instance serves all callers, and the
 * private constructor stops others from being made.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.PeriodAlignment;

public final class PeriodAlignmentMarshaller extends EnumMarshaller {

    public static final PeriodAlignmentMarshaller instance = new PeriodAlignmentMarshaller();

    private PeriodAlignmentMarshaller() {
        super(PeriodAlignment.class);
    }

    @Override
    public PeriodAlignment[] createArray(int length) {
        return new PeriodAlignment[length];
    }

    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Binary and XML use different keys: the ordinal here and the name in toXml. So only
        // declaration order matters for binary, and only names matter for XML.
        stream.writeInt(PeriodAlignment.class.cast(value).ordinal());
    }

    @Override
    public PeriodAlignment unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A code n is read as the (n+1)th declared constant. Codes outside the declared range
        // throw ArrayIndexOutOfBoundsException.
        return PeriodAlignment.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(PeriodAlignment.class.cast(value).name());
    }

    @Override
    public PeriodAlignment fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Unknown or differently cased text throws IllegalArgumentException from valueOf.
        return PeriodAlignment.valueOf(stream.getValue());
    }

}
