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
import selveria.cfmu.nop.iem.event.ExportDDR2Status;

/**
 * Class providing context for the marshalling, unmarshalling, Xml
 * marshalling, and Xml unmarshalling of an Enum type.
 */
public final class ExportDDR2StatusMarshaller extends EnumMarshaller
{
    /** The static unique ExportDDR2StatusMarshaller instance. */
    public static final ExportDDR2StatusMarshaller instance = new ExportDDR2StatusMarshaller();

    /** Private constructor. */
    private ExportDDR2StatusMarshaller()
    {
        // Binary form is the ordinal and XML form is the name, so ExportDDR2Status constants must
        // keep their order and names for existing data to read back as the same values.
        super(ExportDDR2Status.class);
    }

    /**
     * Returns a new array instance of the class being marshalled.
     * 
     * @param length the length of the array to generate.
     * @return a new array instance of the class being marshalled.
     */
    public ExportDDR2Status[] createArray(int length)
    {
        // Gives callers a typed ExportDDR2Status array, which generic code cannot create from a
        // type parameter.
        return new ExportDDR2Status[length];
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
        // Writes the ordinal as an int: the second constant becomes 1. Reordering or inserting
        // constants makes previously written numbers decode to different values.
        stream.writeInt(ExportDDR2Status.class.cast(o).ordinal());
    }

    /**
     * Unmarshalls an enumeration value from its ordinal.
     * 
     * @param stream the BinaryUnmarshaller used to read the object.
     * @param context the unmarshalling context.
     * @return the unmarshalled object.
     */
    public ExportDDR2Status unmarshallValue(BinaryUnmarshaller<?> stream,
                                     UnmarshallingContext context)
    {
        // An int that is negative or not less than values().length throws
        // ArrayIndexOutOfBoundsException.
        return ExportDDR2Status.values()[stream.readInt()];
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
        stream.setValue(ExportDDR2Status.class.cast(o).name());
    }

    /**
     * Unmarshalls an enumeration value from XML by its name.
     * 
     * @param stream the XmlUnmarshaller used to read the object.
     * @param context the unmarshalling context.
     * @return the enumeration value.
     */
    public ExportDDR2Status fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // The text must equal a constant name exactly, case included. Anything else throws
        // IllegalArgumentException, and null throws NullPointerException.
        return ExportDDR2Status.valueOf(stream.getValue());
    }
}
