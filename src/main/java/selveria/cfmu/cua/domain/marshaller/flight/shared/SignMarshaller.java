/*
 * Converts Sign enum values, including the sign of ShiftHourMinute, to and from binary and XML
 * through the one shared instance. In binary the ordinal is written as an int and read back by
 * indexing values(), so the order of the constants decides the encoding. In XML the constant's
 * name is written and parsed with valueOf, so the names decide it.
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
import selveria.cfmu.cua.domain.flight.shared.Sign;

public final class SignMarshaller
    extends EnumMarshaller
{
    public static final SignMarshaller instance = new SignMarshaller();
    
    private SignMarshaller()
    {
        super(Sign.class);
    }
    
    public Sign[] createArray(int length)
    {
        return new Sign[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
       stream.writeInt(Sign.class.cast(value).ordinal());
    }
    
    public Sign unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // A stored 0 gives values()[0]; an int outside the constant range throws
        // ArrayIndexOutOfBoundsException.
        return Sign.values()[stream.readInt()];
    }
    
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(Sign.class.cast(value).name());
    }
    
    public Sign fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // An XML value that is not exactly a Sign constant name throws IllegalArgumentException.
        return Sign.valueOf(stream.getValue());
    }
}
