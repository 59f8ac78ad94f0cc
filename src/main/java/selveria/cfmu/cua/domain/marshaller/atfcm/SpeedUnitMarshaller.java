/*
 * Encodes SpeedUnit constants, as the ordinal written as an int in binary and as the constant name
 * in XML. Because of this, reordering or inserting constants changes the meaning of stored binary
 * values, and renaming a constant breaks existing XML.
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
import selveria.cfmu.cua.domain.atfcm.SpeedUnit;

public final class SpeedUnitMarshaller extends EnumMarshaller
{
    /**
     * Single shared instance; the private constructor allows no others.
     */
    public static final SpeedUnitMarshaller instance = new SpeedUnitMarshaller();

    /**
     * Constructs a marshaller.
     */
    private SpeedUnitMarshaller()
    {
        super(SpeedUnit.class);
    }
    
    /**
     * Returns a typed array of the given length for callers that collect SpeedUnit values.
     */
    public SpeedUnit[] createArray(int length)
    {
        return new SpeedUnit[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The ordinal is the position in the declaration order, so the first constant is written
        // as 0.
        stream.writeInt(SpeedUnit.class.cast(value).ordinal());
    }
    
    @Override public SpeedUnit unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The read int indexes values(), so 1 yields the second constant. Any value outside 0 to
        // values().length - 1 throws ArrayIndexOutOfBoundsException.
        return SpeedUnit.values()[stream.readInt()];
    }
    
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(SpeedUnit.class.cast(value).name());
    }
    
    @Override public SpeedUnit fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // valueOf needs the exact, case-sensitive constant name and throws
        // IllegalArgumentException for any other text.
        return SpeedUnit.valueOf(stream.getValue());
    }
}
