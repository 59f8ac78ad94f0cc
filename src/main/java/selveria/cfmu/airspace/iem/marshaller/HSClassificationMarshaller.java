/*
 * Converts HSClassification enum constants to and from binary and XML through one shared instance.
 * The binary form is the constant's ordinal as an int, and the XML form is its name as node text.
 * Changing the declaration order alters binary meaning, and renaming a constant alters XML
 * meaning.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.HSClassification;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class HSClassificationMarshaller extends EnumMarshaller
{
    public static final HSClassificationMarshaller instance = new HSClassificationMarshaller();

    private HSClassificationMarshaller()
    {
        super(HSClassification.class);
    }

    public HSClassification[] createArray(int length)
    {
        return new HSClassification[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The ordinal is the position in declaration order, so the first constant is written as 0.
        stream.writeInt(HSClassification.class.cast(value).ordinal());
    }

    public HSClassification unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // A stored int that is negative or at least values().length throws
        // ArrayIndexOutOfBoundsException.
        return HSClassification.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(HSClassification.class.cast(value).name());
    }

    public HSClassification fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Text that is not an exact constant name makes valueOf throw IllegalArgumentException.
        return HSClassification.valueOf(stream.getValue());
    }

}
