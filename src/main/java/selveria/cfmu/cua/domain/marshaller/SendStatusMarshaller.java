/*
 * Reads and writes SendStatus values in two forms: the ordinal as an int in binary streams, and
 * the constant name as the XML text value. Binary decoding looks the number up in values(), so the
 * binary format depends on the order in which the constants are declared. XML decoding uses
 * valueOf, so it depends on the spelling of each name.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.SendStatus;

public final class SendStatusMarshaller extends EnumMarshaller {

    /**
     * This is the single shared instance, because the constructor is private.
     */
    public static final SendStatusMarshaller instance = new SendStatusMarshaller();

    
    private SendStatusMarshaller() {
        super(SendStatus.class);
    }
    
    
    public SendStatus[] createArray(int length) { return new SendStatus[length]; }
 
    @SuppressWarnings("unchecked")
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        stream.writeInt(SendStatus.class.cast(value).ordinal());
    }

    public SendStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A number outside the array range of values() throws ArrayIndexOutOfBoundsException
        // instead of returning a default.
        return SendStatus.values()[stream.readInt()];
    }
    
    
    @SuppressWarnings("unchecked")
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(SendStatus.class.cast(value).name());
    }

    public SendStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Matching is exact and case-sensitive, and unknown text throws IllegalArgumentException.
        return SendStatus.valueOf(stream.getValue());
    }
    

}
