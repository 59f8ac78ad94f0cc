/*
 * Maps RegulationReason constants to their ordinal as an int in binary form and to their constant
 * name in XML, through one shared instance. createArray gives callers an array of the right
 * component type.
 */
package selveria.cfmu.flight.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.RegulationReason;

/**
 * IEM marshaller implementation for enum class selveria.cfmu.flight.iem.RegulationReason.
 */
public final class RegulationReasonMarshaller extends EnumMarshaller
{
    public final static RegulationReasonMarshaller instance = new RegulationReasonMarshaller();

    private RegulationReasonMarshaller()
    {
        super(RegulationReason.class);
    }

    @Override
    public RegulationReason[] createArray(int length)
    {
        return new RegulationReason[length];
    }

    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The ordinal follows declaration order, so reordering or inserting constants changes
        // which constant a stored int reads back as.
        stream.writeInt(RegulationReason.class.cast(value).ordinal());
    }

    @Override
    public RegulationReason unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Indexes values() with the int that was read. For example, 2 gives the third declared
        // constant, and a negative or too large int throws ArrayIndexOutOfBoundsException.
        return RegulationReason.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(RegulationReason.class.cast(value).name());
    }

    @Override
    public RegulationReason fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // valueOf needs an exact, case-sensitive constant name and throws IllegalArgumentException
        // for any other text.
        return RegulationReason.valueOf(stream.getValue());
    }
}
