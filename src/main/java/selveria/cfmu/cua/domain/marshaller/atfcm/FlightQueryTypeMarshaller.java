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
import selveria.cfmu.cua.domain.atfcm.FlightQueryType;

/**
 * Implementation of the IEM marshaller for type selveria.cfmu.cua.domain.atfcm.FlightQueryType
 */
public final class FlightQueryTypeMarshaller extends EnumMarshaller
{
    /**
     * Singleton instance
     */
    public static final FlightQueryTypeMarshaller instance = new FlightQueryTypeMarshaller();

    /**
     * Private constructor
     */
    private FlightQueryTypeMarshaller()
    {
        // The binary form is the constant's ordinal and the XML form is its name, so reordering
        // FlightQueryType constants breaks stored binary data and renaming them breaks XML.
        super(FlightQueryType.class);
    }

    /**
     * Utility method to create a new array (to be used for instance by multi-dimensional arrays to create their 
sub-arrays).
     * @param size Number of cells per array dimension
     * @return Array instance
     */
    public FlightQueryType[] createArray(int size)
    {
        // Cells start out null; this gives a typed FlightQueryType[] where an Object[] would not
        // fit.
        return new FlightQueryType[size];
    }

    /**
     * Marshall the instance of FlightQueryType using the marshaller type methods 
     * @param stream Binary marshaller
     * @param value Instance to be marshalled
     * @param context Marshalling context
     */
    public void marshallValue(Object value, BinaryMarshaller<?> stream, 
MarshallingContext context)
    {
        // For example, the third constant is written as the int 2. A null value fails when
        // ordinal() is called.
        stream.writeInt(FlightQueryType.class.cast(value).ordinal());
    }

    /**
     * Unmarshall an instance of FlightQueryType from the given binary stream.
     * @param stream Binary unmarshaller
     * @param context Unmarshalling context
     * @return Instance of FlightQueryType
     */
    public FlightQueryType unmarshallValue(BinaryUnmarshaller<?> stream, 
UnmarshallingContext context)
    {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return FlightQueryType.values()[stream.readInt()];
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
        stream.setValue(FlightQueryType.class.cast(value).name());
    }

    /**
     * Unmarshall an instance of FlightQueryType from the given xml stream.
     * @param stream Xml unmarshaller
     * @param context Xml unmarshalling context
     * @return Read instance of type FlightQueryType
     */
    public FlightQueryType fromXml(XmlUnmarshaller stream, 
XmlUnmarshallingContext context)
    {
        // valueOf matches names exactly, case included, and throws IllegalArgumentException for
        // any other text.
        return FlightQueryType.valueOf(stream.getValue());
    }

}
