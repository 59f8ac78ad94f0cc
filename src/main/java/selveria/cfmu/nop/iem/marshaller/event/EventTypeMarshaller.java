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
import selveria.cfmu.nop.iem.event.EventType;

/**
 * Class providing context for the marshalling, unmarshalling, Xml
 * marshalling, and Xml unmarshalling of an Enum type.
 */
public final class EventTypeMarshaller extends EnumMarshaller
{
    /** The static unique EventTypeMarshaller instance. */
    public static final EventTypeMarshaller instance = new EventTypeMarshaller();

    /** Private constructor. */
    private EventTypeMarshaller()
    {
        // The binary form is the ordinal and the XML form is the name, so EventType constants must
        // keep their order and names for already written data to stay readable.
        super(EventType.class);
    }

    /**
     * Returns a new array instance of the class being marshalled.
     * 
     * @param length the length of the array to generate.
     * @return a new array instance of the class being marshalled.
     */
    public EventType[] createArray(int length)
    {
        // Gives callers a typed EventType array, which generic code cannot build from a type
        // parameter.
        return new EventType[length];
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
        // Writes the ordinal as an int: the third constant is written as 2. Inserting or
        // reordering constants changes which value a stored 2 decodes to.
        stream.writeInt(EventType.class.cast(o).ordinal());
    }

    /**
     * Unmarshalls an enumeration value from its ordinal.
     * 
     * @param stream the BinaryUnmarshaller used to read the object.
     * @param context the unmarshalling context.
     * @return the unmarshalled object.
     */
    public EventType unmarshallValue(BinaryUnmarshaller<?> stream,
                                     UnmarshallingContext context)
    {
        // An int below 0 or at least values().length throws ArrayIndexOutOfBoundsException.
        // values() returns a new array on each call.
        return EventType.values()[stream.readInt()];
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
        stream.setValue(EventType.class.cast(o).name());
    }

    /**
     * Unmarshalls an enumeration value from XML by its name.
     * 
     * @param stream the XmlUnmarshaller used to read the object.
     * @param context the unmarshalling context.
     * @return the enumeration value.
     */
    public EventType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // The match is on the exact, case-sensitive constant name. An unknown name throws
        // IllegalArgumentException, and a null value throws NullPointerException.
        return EventType.valueOf(stream.getValue());
    }
}
