/*
 * Converts FrequencyOnAircraft values: in binary as the constant's ordinal written as an int, and
 * in XML as the constant's name, through one shared instance.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

public final class FrequencyOnAircraftMarshaller extends selveria.cfmu.common.iem.marshaller.EnumMarshaller
{
    /**
     * Private, so instance is the only object of this class.
     */
    private FrequencyOnAircraftMarshaller()
    {
        super(selveria.cfmu.cua.domain.flight.shared.FrequencyOnAircraft.class);
    }
    
    public selveria.cfmu.cua.domain.flight.shared.FrequencyOnAircraft[] createArray(int size)
    {
        return new selveria.cfmu.cua.domain.flight.shared.FrequencyOnAircraft[size];
    }
    
    public void marshallValue(java.lang.Object value, selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream, selveria.cfmu.common.iem.marshaller.MarshallingContext context)
    {
        // Ordinal-based, so reordering or inserting constants changes what already written ints
        // mean; for example, the third constant is written as 2.
        stream.writeInt(selveria.cfmu.cua.domain.flight.shared.FrequencyOnAircraft.class.cast(value).ordinal());
    }
    
    public selveria.cfmu.cua.domain.flight.shared.FrequencyOnAircraft unmarshallValue(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, selveria.cfmu.common.iem.marshaller.UnmarshallingContext context)
    {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return selveria.cfmu.cua.domain.flight.shared.FrequencyOnAircraft.values()[stream.readInt()];
    }
    
    public void toXml(java.lang.Object value, selveria.cfmu.common.iem.marshaller.XmlMarshaller stream, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context)
    {
        stream.setValue(selveria.cfmu.cua.domain.flight.shared.FrequencyOnAircraft.class.cast(value).name());
    }
    
    public selveria.cfmu.cua.domain.flight.shared.FrequencyOnAircraft fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context)
    {
        // A name that matches no constant throws IllegalArgumentException from valueOf.
        return selveria.cfmu.cua.domain.flight.shared.FrequencyOnAircraft.valueOf(stream.getValue());
    }
    
    public static final FrequencyOnAircraftMarshaller instance = new FrequencyOnAircraftMarshaller();
}
