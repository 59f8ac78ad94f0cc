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
import selveria.cfmu.cua.domain.atfcm.FlightSelectionKind;

/**
 * Implementation of the IEM marshaller for type selveria.cfmu.cua.domain.atfcm.FlightSelectionKind
 */
public final class FlightSelectionKindMarshaller extends EnumMarshaller
{
    /**
     * Singleton instance
     */
    public static final FlightSelectionKindMarshaller instance = new FlightSelectionKindMarshaller();

    /**
     * Private constructor
     */
    private FlightSelectionKindMarshaller()
    {
        // Constants are stored by ordinal in binary and by name in XML, so reordering
        // FlightSelectionKind constants breaks binary data and renaming them breaks XML.
        super(FlightSelectionKind.class);
    }

    /**
     * Utility method to create a new array (to be used for instance by multi-dimensional arrays to create their 
sub-arrays).
     * @param size Number of cells per array dimension
     * @return Array instance
     */
    public FlightSelectionKind[] createArray(int size)
    {
        // A typed FlightSelectionKind[] whose cells are all null, for use where Object[] will not
        // do.
        return new FlightSelectionKind[size];
    }

    /**
     * Marshall the instance of FlightSelectionKind using the marshaller type methods 
     * @param stream Binary marshaller
     * @param value Instance to be marshalled
     * @param context Marshalling context
     */
    public void marshallValue(Object value, BinaryMarshaller<?> stream, 
MarshallingContext context)
    {
        // For example, the first constant is written as 0 and the fourth as 3. A null value fails
        // on ordinal().
        stream.writeInt(FlightSelectionKind.class.cast(value).ordinal());
    }

    /**
     * Unmarshall an instance of FlightSelectionKind from the given binary stream.
     * @param stream Binary unmarshaller
     * @param context Unmarshalling context
     * @return Instance of FlightSelectionKind
     */
    public FlightSelectionKind unmarshallValue(BinaryUnmarshaller<?> stream, 
UnmarshallingContext context)
    {
        // Any int below 0 or at least values().length throws ArrayIndexOutOfBoundsException.
        return FlightSelectionKind.values()[stream.readInt()];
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
        stream.setValue(FlightSelectionKind.class.cast(value).name());
    }

    /**
     * Unmarshall an instance of FlightSelectionKind from the given xml stream.
     * @param stream Xml unmarshaller
     * @param context Xml unmarshalling context
     * @return Read instance of type FlightSelectionKind
     */
    public FlightSelectionKind fromXml(XmlUnmarshaller stream, 
XmlUnmarshallingContext context)
    {
        // The text must equal a constant name exactly, case included; anything else throws
        // IllegalArgumentException.
        return FlightSelectionKind.valueOf(stream.getValue());
    }

}
