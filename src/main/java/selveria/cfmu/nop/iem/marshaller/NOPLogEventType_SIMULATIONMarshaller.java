/*
 * Handles NOPLogEventType_SIMULATION constants for binary and XML marshalling through one shared
 * EnumMarshaller subclass. Binary values are ordinals written as ints, and XML values are constant
 * names. The write and read methods in each pair mirror each other, so a value round-trips only
 * while the enum's order and names stay unchanged.
 */
package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NOPLogEventType_SIMULATION;

public final class NOPLogEventType_SIMULATIONMarshaller
        extends EnumMarshaller
{
    /**
     * Sole instance, since the private constructor blocks other construction.
     */
    public static final NOPLogEventType_SIMULATIONMarshaller instance = new NOPLogEventType_SIMULATIONMarshaller();

    private NOPLogEventType_SIMULATIONMarshaller()
    {
        super(NOPLogEventType_SIMULATION.class);
    }

    public NOPLogEventType_SIMULATION[] createArray(int length)
    {
        return new NOPLogEventType_SIMULATION[length];
    }

    public void marshallValue(Object value,
                              BinaryMarshaller<?> stream,
                              MarshallingContext context)
    {
        // Writes only the ordinal, so binary data ties each number to a position in the
        // declaration order.
        stream.writeInt(NOPLogEventType_SIMULATION.class.cast(value).ordinal());
    }

    public NOPLogEventType_SIMULATION unmarshallValue(BinaryUnmarshaller<?> stream,
                                                      UnmarshallingContext context)
    {
        // Turns the int back into a constant by position; an out-of-range int throws
        // ArrayIndexOutOfBoundsException.
        return NOPLogEventType_SIMULATION.values()[stream.readInt()];
    }

    public void toXml(Object value,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        stream.setValue(NOPLogEventType_SIMULATION.class.cast(value).name());
    }

    public NOPLogEventType_SIMULATION fromXml(XmlUnmarshaller stream,
                                              XmlUnmarshallingContext context)
    {
        // Exact, case-sensitive name lookup; text naming no constant throws
        // IllegalArgumentException.
        return NOPLogEventType_SIMULATION.valueOf(stream.getValue());
    }
}
