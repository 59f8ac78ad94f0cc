/*
 * Converts NOPDocumentType constants for the enum marshalling layer. The binary form is the
 * constant's ordinal written as an int, and the XML form is the constant's name. It is reached
 * only through the single shared instance, since the constructor is private.
 */
package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NOPDocumentType;

public final class NOPDocumentTypeMarshaller extends EnumMarshaller
{
    public static final NOPDocumentTypeMarshaller instance = new NOPDocumentTypeMarshaller();

    private NOPDocumentTypeMarshaller()
    {
        super(NOPDocumentType.class);
    }

    public NOPDocumentType[] createArray(int length)
    {
        return new NOPDocumentType[length];
    }

    public void marshallValue(final Object value,
                              final BinaryMarshaller<?> stream,
                              final MarshallingContext context)
    {
        // Because the ordinal is stored, inserting or reordering constants changes what earlier
        // data means. A value written as ordinal 2 is always read back as whichever constant is
        // third.
        stream.writeInt(NOPDocumentType.class.cast(value).ordinal());
    }

    public NOPDocumentType unmarshallValue(final BinaryUnmarshaller<?> stream,
                                           final UnmarshallingContext context)
    {
        // An int outside 0 to values().length - 1 makes the array access throw
        // ArrayIndexOutOfBoundsException.
        return NOPDocumentType.values()[stream.readInt()];
    }

    public void toXml(final Object value,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context)
    {
        stream.setValue(NOPDocumentType.class.cast(value).name());
    }

    public NOPDocumentType fromXml(final XmlUnmarshaller stream,
                                   final XmlUnmarshallingContext context)
    {
        // The text must match a constant name exactly, case included, or valueOf throws
        // IllegalArgumentException.
        return NOPDocumentType.valueOf(stream.getValue());
    }
}
