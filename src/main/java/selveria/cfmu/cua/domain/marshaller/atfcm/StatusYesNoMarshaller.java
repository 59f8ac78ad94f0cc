/*
 * Encodes StatusYesNo constants, as the ordinal written as an int in binary and as the constant
 * name in XML. The order of the constants therefore fixes the binary format, and their names fix
 * the XML format.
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
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public final class StatusYesNoMarshaller extends EnumMarshaller
{
    /**
     * Single shared instance; the private constructor allows no others.
     */
    public static final StatusYesNoMarshaller instance = new StatusYesNoMarshaller();

    /**
     * Constructs a marshaller.
     */
    private StatusYesNoMarshaller()
    {
        super(StatusYesNo.class);
    }
    
    /**
     * Returns a typed array of the given length for callers that collect StatusYesNo values.
     */
    public StatusYesNo[] createArray(int length)
    {
        return new StatusYesNo[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The ordinal follows declaration order, so the first constant is written as 0 and the
        // second as 1.
        stream.writeInt(StatusYesNo.class.cast(value).ordinal());
    }
    
    @Override public StatusYesNo unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The read int indexes values(), so a value outside 0 to values().length - 1 throws
        // ArrayIndexOutOfBoundsException.
        return StatusYesNo.values()[stream.readInt()];
    }
    
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(StatusYesNo.class.cast(value).name());
    }
    
    @Override public StatusYesNo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // valueOf needs the exact, case-sensitive constant name and throws
        // IllegalArgumentException for any other text.
        return StatusYesNo.valueOf(stream.getValue());
    }
}
