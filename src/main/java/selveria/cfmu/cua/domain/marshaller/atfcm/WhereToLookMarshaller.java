/*
 * Converts WhereToLook enum values for binary and XML: binary stores the constant's ordinal as an
 * int, and XML stores its name as the element's text value.
 */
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
import selveria.cfmu.cua.domain.atfcm.WhereToLook;

/**
 * Definition for class WhereToLookMarshaller
 */
public final class WhereToLookMarshaller extends EnumMarshaller
{
    /**
     * The only instance, since the constructor is private.
     */
    public static final WhereToLookMarshaller instance = new WhereToLookMarshaller();

    private WhereToLookMarshaller() {
        super(WhereToLook.class);
    }

    @Override
    public WhereToLook[] createArray(int length)
    {
        // Returns an array typed to the enum, of the given length; a negative length throws
        // NegativeArraySizeException.
        return new WhereToLook[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Stores the position in declaration order, so reordering or inserting constants changes
        // how data written earlier decodes.
        stream.writeInt(WhereToLook.class.cast(value).ordinal());
    }

    @Override
    public WhereToLook unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // An int outside 0 to values().length-1 throws ArrayIndexOutOfBoundsException; for
        // example, 0 decodes to the first declared constant.
        return WhereToLook.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(WhereToLook.class.cast(value).name());
    }

    @Override
    public WhereToLook fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // The text must match a constant name exactly, case included, or valueOf throws
        // IllegalArgumentException.
        return WhereToLook.valueOf(stream.getValue());
    }

}
