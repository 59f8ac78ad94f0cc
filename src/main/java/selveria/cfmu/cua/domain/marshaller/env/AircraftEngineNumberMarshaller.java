/*
 * Converts AircraftEngineNumber values for the marshalling framework: binary streams hold the
 * constant's ordinal as an int, and XML holds its name as node text. The constructor is private,
 * so the shared static instance is the only one. The enum's declaration order is therefore part of
 * the binary format, and its constant names are part of the XML format.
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
import selveria.cfmu.cua.domain.env.AircraftEngineNumber;

public final class AircraftEngineNumberMarshaller
    extends EnumMarshaller
{
    public static final AircraftEngineNumberMarshaller instance = new AircraftEngineNumberMarshaller();

    private AircraftEngineNumberMarshaller()
    {
        super(AircraftEngineNumber.class);
    }

    /**
     * Yields an AircraftEngineNumber[] of the given length with null elements, typed so it can be
     * cast to AircraftEngineNumber[] rather than being a plain Object[].
     */
    public AircraftEngineNumber[] createArray(int length)
    {
        return new AircraftEngineNumber[length];
    }

    public void marshallValue(Object value,
                              BinaryMarshaller<?> stream,
                              MarshallingContext context)
    {
        // The code written is the position in declaration order, not any numeric meaning in the
        // constant's name; null fails on ordinal().
        stream.writeInt(AircraftEngineNumber.class.cast(value).ordinal());
    }

    public AircraftEngineNumber unmarshallValue(BinaryUnmarshaller<?> stream,
                                               UnmarshallingContext context)
    {
        // Reading an int of values().length or more, or a negative one, throws
        // ArrayIndexOutOfBoundsException.
        return AircraftEngineNumber.values()[stream.readInt()];
    }

    public void toXml(Object value,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        stream.setValue(AircraftEngineNumber.class.cast(value).name());
    }

    public AircraftEngineNumber fromXml(XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        // Throws IllegalArgumentException unless the text matches a constant name exactly.
        return AircraftEngineNumber.valueOf(stream.getValue());
    }
}
