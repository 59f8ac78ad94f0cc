/*
 * Converts AirportType values to and from binary and XML through one shared instance. Binary form
 * writes the constant's ordinal as an int, and XML form writes its name as the node value.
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
import selveria.cfmu.cua.domain.atfcm.AirportType;

/**
 * Marshaller for AirportType
 */
public final class AirportTypeMarshaller extends EnumMarshaller
{
    /**
     * The private constructor makes this field the only instance.
     */
    public static final AirportTypeMarshaller instance = new AirportTypeMarshaller();

    private AirportTypeMarshaller()
    {
        super(AirportType.class);
    }

    @Override
    public AirportType[] createArray(int size)
    {
        return new AirportType[size];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> marshaller, MarshallingContext context)
    {
        // The ordinal follows declaration order, so changing the order of constants changes the
        // meaning of data already written.
        marshaller.writeInt(AirportType.class.cast(value).ordinal());
    }

    @Override
    public AirportType unmarshallValue(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context)
    {
        // For example, a read value of 1 gives the second declared constant; an int out of range
        // throws ArrayIndexOutOfBoundsException.
        return AirportType.values()[unmarshaller.readInt()];
    }

    public void toXml(Object value, XmlMarshaller marshaller, XmlMarshallingContext context)
    {
        marshaller.setValue(AirportType.class.cast(value).name());
    }

    @Override
    public AirportType fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context)
    {
        // valueOf throws IllegalArgumentException unless the text equals a constant name exactly.
        return AirportType.valueOf(unmarshaller.getValue());
    }
}
