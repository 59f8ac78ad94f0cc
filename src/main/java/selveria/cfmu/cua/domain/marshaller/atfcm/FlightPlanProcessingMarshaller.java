/*
 * Encodes FlightPlanProcessing enum values as their ordinal in binary and as their constant name
 * in XML, through a single shared instance.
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
import selveria.cfmu.cua.domain.atfcm.FlightPlanProcessing;

public final class FlightPlanProcessingMarshaller extends EnumMarshaller
{
    public static final FlightPlanProcessingMarshaller instance = new FlightPlanProcessingMarshaller();

    private FlightPlanProcessingMarshaller()
    {
        super(FlightPlanProcessing.class);
    }

    /**
     * Creates a typed array of the given length, with every element null.
     */
    public FlightPlanProcessing[] createArray(int length)
    {
        return new FlightPlanProcessing [ length ];
    }
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The ordinal ties the wire format to the declaration order of the constants, so
        // reordering or inserting one changes what existing data decodes to.
        stream.writeInt(FlightPlanProcessing.class.cast(value).ordinal());
    }

    public FlightPlanProcessing unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // An int outside 0 to values().length - 1 makes the array lookup throw
        // ArrayIndexOutOfBoundsException.
        return FlightPlanProcessing.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(FlightPlanProcessing.class.cast(value).name());
    }

    public FlightPlanProcessing fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // valueOf needs an exact constant name and throws IllegalArgumentException for anything
        // else.
        return FlightPlanProcessing.valueOf(stream.getValue());
    }


}
