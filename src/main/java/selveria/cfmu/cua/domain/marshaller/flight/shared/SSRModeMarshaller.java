/*
 * Converts SSRMode enum values, including the mode field of SSRInfo, to and from binary and XML
 * through the one shared instance. In binary the ordinal is written as an int, so reordering the
 * SSRMode constants changes how stored or sent data is read back. In XML the constant's name is
 * used, so renaming a constant breaks XML written before the rename.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.SSRMode;

public final class SSRModeMarshaller
    extends EnumMarshaller
{
    public static final SSRModeMarshaller instance = new SSRModeMarshaller();
    
    private SSRModeMarshaller()
    {
        super(SSRMode.class);
    }
    
    public SSRMode[] createArray(int length)
    {
        return new SSRMode[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
       stream.writeInt(SSRMode.class.cast(value).ordinal());
    }
    
    public SSRMode unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // If the stored int is 0, values()[0] is returned; an int at or beyond values().length
        // throws ArrayIndexOutOfBoundsException.
        return SSRMode.values()[stream.readInt()];
    }
    
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(SSRMode.class.cast(value).name());
    }
    
    public SSRMode fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Text that is not exactly a constant name makes valueOf throw IllegalArgumentException.
        return SSRMode.valueOf(stream.getValue());
    }
}
