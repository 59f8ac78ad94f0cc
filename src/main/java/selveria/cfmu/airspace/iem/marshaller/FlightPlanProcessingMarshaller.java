/*
 * Converts FlightPlanProcessing enum constants to and from two encodings through one shared
 * instance. Binary streams carry the constant's ordinal as an int, so they depend on declaration
 * order. XML carries the constant's name as node text, so it depends on the constant names.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.FlightPlanProcessing;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class FlightPlanProcessingMarshaller extends EnumMarshaller
{
    public static final FlightPlanProcessingMarshaller instance = new FlightPlanProcessingMarshaller();

    private FlightPlanProcessingMarshaller()
    {
        super(FlightPlanProcessing.class);
    }

    public FlightPlanProcessing[] createArray(int length)
    {
        return new FlightPlanProcessing[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Writes the ordinal, so the third declared constant goes out as 2; reordering or
        // inserting constants changes how stored binary data decodes.
        stream.writeInt(FlightPlanProcessing.class.cast(value).ordinal());
    }

    public FlightPlanProcessing unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Indexes values() by the stored int, so any value outside 0 to values().length - 1 throws
        // ArrayIndexOutOfBoundsException.
        return FlightPlanProcessing.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(FlightPlanProcessing.class.cast(value).name());
    }

    public FlightPlanProcessing fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // valueOf needs the exact, case-sensitive name that toXml wrote and throws
        // IllegalArgumentException for any other text.
        return FlightPlanProcessing.valueOf(stream.getValue());
    }

}
