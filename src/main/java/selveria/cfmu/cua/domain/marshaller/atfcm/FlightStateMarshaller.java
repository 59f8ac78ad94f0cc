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
import selveria.cfmu.cua.domain.atfcm.FlightState;

/**
 * Implementation of the IEM marshaller for type selveria.cfmu.cua.domain.atfcm.FlightState
 */
public final class FlightStateMarshaller extends EnumMarshaller
{
    /**
     * Singleton instance
     */
    public static final FlightStateMarshaller instance = new FlightStateMarshaller();

    /**
     * Private constructor
     */
    private FlightStateMarshaller()
    {
        // Binary data holds the ordinal and XML holds the name, so changing the order of
        // FlightState constants breaks binary data and renaming them breaks XML.
        super(FlightState.class);
    }

    /**
     * Utility method to create a new array (to be used for instance by multi-dimensional arrays to create their 
sub-arrays).
     * @param size Number of cells per array dimension
     * @return Array instance
     */
    public FlightState[] createArray(int size)
    {
        // Returns a FlightState[] of the given size with every cell null.
        return new FlightState[size];
    }

    /**
     * Marshall the instance of FlightState using the marshaller type methods 
     * @param stream Binary marshaller
     * @param value Instance to be marshalled
     * @param context Marshalling context
     */
    public void marshallValue(Object value, BinaryMarshaller<?> stream, 
MarshallingContext context)
    {
        // For example, the second constant is written as the int 1. Passing null fails on
        // ordinal().
        stream.writeInt(FlightState.class.cast(value).ordinal());
    }

    /**
     * Unmarshall an instance of FlightState from the given binary stream.
     * @param stream Binary unmarshaller
     * @param context Unmarshalling context
     * @return Instance of FlightState
     */
    public FlightState unmarshallValue(BinaryUnmarshaller<?> stream, 
UnmarshallingContext context)
    {
        // An int outside the range of values() throws ArrayIndexOutOfBoundsException.
        return FlightState.values()[stream.readInt()];
    }

    /**
     * Marshall the value as an xml stream using this marshaller
     * @param value Value to be marshalled
     * @param stream XML marshaller
     * @param context Marshalling context
     */
    public void toXml(Object value, 
XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(FlightState.class.cast(value).name());
    }

    /**
     * Unmarshall an instance of FlightState from the given xml stream.
     * @param stream Xml unmarshaller
     * @param context Xml unmarshalling context
     * @return Read instance of type FlightState
     */
    public FlightState fromXml(XmlUnmarshaller stream, 
XmlUnmarshallingContext context)
    {
        // The text must match a constant name exactly, case included; other text throws
        // IllegalArgumentException.
        return FlightState.valueOf(stream.getValue());
    }

}
