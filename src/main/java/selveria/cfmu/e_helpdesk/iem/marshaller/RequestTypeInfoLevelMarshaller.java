/*
 * Maps RequestTypeInfoLevel constants to and from their binary and XML forms through a single
 * shared instance whose constructor is private.
 */
package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.RequestTypeInfoLevel;

/**
 * Marshaller class for RequestTypeInfoLevel enumeration.
 */
public final class RequestTypeInfoLevelMarshaller extends EnumMarshaller
{
    public static final RequestTypeInfoLevelMarshaller instance = new RequestTypeInfoLevelMarshaller();
    
    private RequestTypeInfoLevelMarshaller()
    {
        super(RequestTypeInfoLevel.class);
    }
    
    public RequestTypeInfoLevel[] createArray(int length)
    {
        return new RequestTypeInfoLevel[length];
    }
    
    /**
     * The binary form is the constant's ordinal, so inserting or reordering constants in
     * RequestTypeInfoLevel changes what stored values decode to.
     */
    public void marshallValue(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        stream.writeInt(RequestTypeInfoLevel.class.cast(object).ordinal());
    }
    
    public RequestTypeInfoLevel unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // An int outside 0 to values().length - 1 makes the array index throw
        // ArrayIndexOutOfBoundsException.
        return RequestTypeInfoLevel.values()[stream.readInt()];
    }  

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(RequestTypeInfoLevel.class.cast(object).name());
    }
    
    /**
     * The XML text must match a constant name exactly; anything else makes valueOf throw
     * IllegalArgumentException.
     */
    public RequestTypeInfoLevel fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        return RequestTypeInfoLevel.valueOf(stream.getValue());
    }
}
