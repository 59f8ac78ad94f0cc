/*
 * Converts AircraftEquipment values to and from the framework's binary and XML forms through one
 * shared instance. Binary form is the constant's ordinal as an int, and XML form is its name as
 * the node value.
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
import selveria.cfmu.cua.domain.atfcm.AircraftEquipment;

/**
 * Marshaller for AircraftEquipment
 */
public final class AircraftEquipmentMarshaller extends EnumMarshaller
{
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final AircraftEquipmentMarshaller instance = new AircraftEquipmentMarshaller();

    private AircraftEquipmentMarshaller()
    {
        super(AircraftEquipment.class);
    }

    @Override
    public AircraftEquipment[] createArray(int size)
    {
        return new AircraftEquipment[size];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> marshaller, MarshallingContext context)
    {
        // Because the ordinal depends on declaration order, reordering or inserting constants
        // changes how stored data decodes.
        marshaller.writeInt(AircraftEquipment.class.cast(value).ordinal());
    }

    @Override
    public AircraftEquipment unmarshallValue(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context)
    {
        // A read value of 0 gives the first declared constant; an int outside 0 to values().length
        // - 1 throws ArrayIndexOutOfBoundsException.
        return AircraftEquipment.values()[unmarshaller.readInt()];
    }

    public void toXml(Object value, XmlMarshaller marshaller, XmlMarshallingContext context)
    {
        marshaller.setValue(AircraftEquipment.class.cast(value).name());
    }

    @Override
    public AircraftEquipment fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context)
    {
        // Text that matches no constant name exactly, including letter case, makes valueOf throw
        // IllegalArgumentException.
        return AircraftEquipment.valueOf(unmarshaller.getValue());
    }
}
