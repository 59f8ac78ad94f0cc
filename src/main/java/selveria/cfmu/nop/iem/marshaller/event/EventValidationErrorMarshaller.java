package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.EventValidationError;

/**
 * Class providing context for the marshalling, unmarshalling, Xml
 * marshalling, and Xml unmarshalling of an Enum type.
 */
public final class EventValidationErrorMarshaller extends EnumMarshaller
{
    /** The static unique EventValidationErrorMarshaller instance. */
    public static final EventValidationErrorMarshaller instance = new EventValidationErrorMarshaller();

    /** Private constructor. */
    private EventValidationErrorMarshaller()
    {
        // Binary data holds the ordinal and XML holds the name, so EventValidationError constants
        // must keep both their order and their names for stored data to decode unchanged.
        super(EventValidationError.class);
    }

    /**
     * Returns a new array instance of the class being marshalled.
     * 
     * @param length the length of the array to generate.
     * @return a new array instance of the class being marshalled.
     */
    public EventValidationError[] createArray(int length)
    {
        // Gives callers a typed EventValidationError array, which generic code cannot create from
        // a type parameter.
        return new EventValidationError[length];
    }

    /**
     * Marshalls an enumeration value using its ordinal.
     * 
     * @param o the object to marshall.
     * @param stream the BinaryMarshaller used to write the object.
     * @param context the marshalling context.
     */
    public void marshallValue(Object o, BinaryMarshaller<?> stream,
                              MarshallingContext context)
    {
        // Writes the ordinal as an int, so the first constant goes out as 0 and the fourth as 3.
        // Adding a constant anywhere but the end shifts the meaning of stored numbers.
        stream.writeInt(EventValidationError.class.cast(o).ordinal());
    }

    /**
     * Unmarshalls an enumeration value from its ordinal.
     * 
     * @param stream the BinaryUnmarshaller used to read the object.
     * @param context the unmarshalling context.
     * @return the unmarshalled object.
     */
    public EventValidationError unmarshallValue(BinaryUnmarshaller<?> stream,
                                                UnmarshallingContext context)
    {
        // Any int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; no
        // fallback value is returned.
        return EventValidationError.values()[stream.readInt()];
    }

    /**
     * Marshalls an enumeration value to XML using its name.
     * 
     * @param o the object to marshall.
     * @param stream the XmlMarshaller used to write the object.
     * @param context the marshalling context.
     */
    public void toXml(Object o, XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        stream.setValue(EventValidationError.class.cast(o).name());
    }

    /**
     * Unmarshalls an enumeration value from XML by its name.
     * 
     * @param stream the XmlUnmarshaller used to read the object.
     * @param context the unmarshalling context.
     * @return the enumeration value.
     */
    public EventValidationError fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Needs the exact constant name, case included. An unknown name throws
        // IllegalArgumentException, and null throws NullPointerException.
        return EventValidationError.valueOf(stream.getValue());
    }
}
