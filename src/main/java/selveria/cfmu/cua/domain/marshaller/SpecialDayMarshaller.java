/*
 * Handles SpecialDay values in the marshalling framework. The binary stream stores the ordinal as
 * an int, and XML stores the constant name as the node value. Because decoding indexes values()
 * with the stored int, adding a constant anywhere but the end shifts the meaning of older binary
 * data. Changing a constant's name makes older XML fail in valueOf.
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
import selveria.cfmu.cua.domain.SpecialDay;

public final class SpecialDayMarshaller extends EnumMarshaller {

    /**
     * The single shared instance; the constructor is private, so no other instance exists.
     */
    public static final SpecialDayMarshaller instance = new SpecialDayMarshaller();

    
    private SpecialDayMarshaller() {
        super(SpecialDay.class);
    }
    
    
    public SpecialDay[] createArray(int length) { return new SpecialDay[length]; }
 
    @SuppressWarnings("unchecked")
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        stream.writeInt(SpecialDay.class.cast(value).ordinal());
    }

    public SpecialDay unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Any index below 0 or at least values().length throws ArrayIndexOutOfBoundsException.
        return SpecialDay.values()[stream.readInt()];
    }
    
    
    @SuppressWarnings("unchecked")
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(SpecialDay.class.cast(value).name());
    }

    public SpecialDay fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Text must equal a constant name exactly, or valueOf throws IllegalArgumentException.
        return SpecialDay.valueOf(stream.getValue());
    }
    

}
