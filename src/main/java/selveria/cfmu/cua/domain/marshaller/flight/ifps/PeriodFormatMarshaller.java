/*
 * Maps PeriodFormat values to a binary int and to XML text, and back, through one shared instance
 * that cannot be subclassed or created elsewhere.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.PeriodFormat;

public final class PeriodFormatMarshaller extends EnumMarshaller
{
    public static final PeriodFormatMarshaller instance = new PeriodFormatMarshaller();

    private PeriodFormatMarshaller()
    {
        super(PeriodFormat.class);
    }

    /**
     * Gives callers that hold only this marshaller a typed PeriodFormat array of the given length.
     */
    public PeriodFormat[] createArray(int length)
    {
        return new PeriodFormat[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Binary values are ordinals, so stored data is tied to declaration order; reordering
        // PeriodFormat constants changes what they mean.
        stream.writeInt(PeriodFormat.class.cast(value).ordinal());
    }

    public PeriodFormat unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // A read of 0 gives the first declared constant. A negative or too-large int throws
        // ArrayIndexOutOfBoundsException.
        return PeriodFormat.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(PeriodFormat.class.cast(value).name());
    }

    public PeriodFormat fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Only exact constant names are accepted, case included; other text throws
        // IllegalArgumentException.
        return PeriodFormat.valueOf(stream.getValue());
    }
}
