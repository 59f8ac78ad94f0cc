/*
 * Converts AircraftType values for the marshalling framework: the binary form is the ordinal as an
 * int, and the XML form is the constant name as node text. The private constructor leaves the
 * static instance as the only one, and both formats depend directly on the enum's declaration
 * order and names.
 */
package selveria.cfmu.cua.domain.marshaller.env;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.AircraftType;

public final class AircraftTypeMarshaller
    extends EnumMarshaller
{
    public static final AircraftTypeMarshaller instance = new AircraftTypeMarshaller();

    private AircraftTypeMarshaller()
    {
        super(AircraftType.class);
    }

    /**
     * Gives an AircraftType[] of the given length, elements null; a plain Object[] could not be
     * cast to AircraftType[].
     */
    public AircraftType[] createArray(int length)
    {
        return new AircraftType[length];
    }

    public void marshallValue(Object value,
                              BinaryMarshaller<?> stream,
                              MarshallingContext context)
    {
        // Null fails on ordinal(). Stored codes stay valid only while constants keep their
        // positions, so new constants belong at the end.
        stream.writeInt(AircraftType.class.cast(value).ordinal());
    }

    public AircraftType unmarshallValue(BinaryUnmarshaller<?> stream,
                                               UnmarshallingContext context)
    {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException instead of
        // yielding a value.
        return AircraftType.values()[stream.readInt()];
    }

    public void toXml(Object value,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        stream.setValue(AircraftType.class.cast(value).name());
    }

    public AircraftType fromXml(XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        // Case-sensitive name lookup; unknown text throws IllegalArgumentException.
        return AircraftType.valueOf(stream.getValue());
    }
}
