/*
 * Maps CodeWeekDayType constants onto binary and XML streams through one shared instance, using
 * the ordinal for binary and the constant name for XML, so stored data stays readable only while
 * the enum's constant order and names are unchanged.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeWeekDayType;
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
public final class CodeWeekDayTypeMarshaller extends EnumMarshaller
{
    public static final CodeWeekDayTypeMarshaller instance =
        new CodeWeekDayTypeMarshaller();

    // Hidden constructor.
    private CodeWeekDayTypeMarshaller()
    {
        super(CodeWeekDayType.class);
    }

    public CodeWeekDayType[] createArray(int size)
    {
        return (CodeWeekDayType[])new CodeWeekDayType[size];
    }

    public void marshallValue(
        Object passedObject, 
        BinaryMarshaller stream, 
        MarshallingContext context)
    {
        // Encodes the constant as its declaration index; a null object passes the cast and then
        // fails on ordinal() with NullPointerException.
        stream.writeInt(
            (
                (CodeWeekDayType)CodeWeekDayType.class
                    .cast(passedObject))
                        .ordinal());
    }

    public CodeWeekDayType unmarshallValue(
        BinaryUnmarshaller stream, 
        UnmarshallingContext context)
    {
        // Looks the index back up in values(), so the int has to come from marshallValue; a
        // negative or too large value throws ArrayIndexOutOfBoundsException.
        return CodeWeekDayType.values()[stream.readInt()];
    }

    public void toXml(
        Object passedObject, 
        XmlMarshaller stream, 
        XmlMarshallingContext context)
    {
        stream.setValue(
            (
                (CodeWeekDayType)CodeWeekDayType.class
                    .cast(passedObject))
                        .name()
        );
    }

    public CodeWeekDayType fromXml(
        XmlUnmarshaller stream,
        XmlUnmarshallingContext context)
    {
        // Text that matches no constant name exactly throws IllegalArgumentException.
        return CodeWeekDayType.valueOf(stream.getValue());
    }
}
