/*
 * Converts CodeVerticalReferenceType enum values to and from two forms through one shared
 * instance: binary streams carry the constant's ordinal as an int, and XML carries its name as
 * node text. Reordering the enum's constants changes what stored binary ints decode to, and
 * renaming one breaks stored XML.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeVerticalReferenceType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

@SuppressWarnings("all")
public final class CodeVerticalReferenceTypeMarshaller extends EnumMarshaller
{
    /**
     * Single shared marshaller; the private constructor stops any other instance from being made.
     */
    public static final CodeVerticalReferenceTypeMarshaller instance =
        new CodeVerticalReferenceTypeMarshaller();

    // Hidden constructor.
    private CodeVerticalReferenceTypeMarshaller()
    {
        super(CodeVerticalReferenceType.class);
    }

    public CodeVerticalReferenceType[] createArray(int size)
    {
        return (CodeVerticalReferenceType[])new CodeVerticalReferenceType[size];
    }

    public void marshallValue(
        Object passedObject, 
        BinaryMarshaller stream, 
        MarshallingContext context)
    {
        // Writes the constant's zero-based position in the enum, so the third declared constant is
        // written as 2; an object of another type fails the cast with ClassCastException.
        stream.writeInt(
            (
                (CodeVerticalReferenceType)CodeVerticalReferenceType.class
                    .cast(passedObject))
                        .ordinal());
    }

    public CodeVerticalReferenceType unmarshallValue(
        BinaryUnmarshaller stream, 
        UnmarshallingContext context)
    {
        // Reverses marshallValue by indexing values(); an int outside 0 to values().length - 1
        // throws ArrayIndexOutOfBoundsException.
        return CodeVerticalReferenceType.values()[stream.readInt()];
    }

    public void toXml(
        Object passedObject, 
        XmlMarshaller stream, 
        XmlMarshallingContext context)
    {
        stream.setValue(
            (
                (CodeVerticalReferenceType)CodeVerticalReferenceType.class
                    .cast(passedObject))
                        .name()
        );
    }

    public CodeVerticalReferenceType fromXml(
        XmlUnmarshaller stream,
        XmlUnmarshallingContext context)
    {
        // valueOf needs the exact constant name that toXml wrote, case included; any other text
        // throws IllegalArgumentException.
        return CodeVerticalReferenceType.valueOf(stream.getValue());
    }
}
