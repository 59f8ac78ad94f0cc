/*
 * Converts SpecialDateType values, which SpecialDateMarshaller uses for its type attribute. In
 * binary the value is written as the ordinal int, and in XML as the constant name. Decoding
 * reverses these steps through values() and valueOf. So the order of the constants fixes the
 * binary meaning, and their exact spelling fixes the XML meaning. Reordering or renaming a
 * constant changes what earlier data decodes to.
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
import selveria.cfmu.cua.domain.SpecialDateType;

public final class SpecialDateTypeMarshaller extends EnumMarshaller {

    /**
     * This is the only instance; the constructor is private.
     */
    public static final SpecialDateTypeMarshaller instance = new SpecialDateTypeMarshaller();

    
    private SpecialDateTypeMarshaller() {
        super(SpecialDateType.class);
    }
    
    
    /**
     * A negative length throws NegativeArraySizeException.
     */
    public SpecialDateType[] createArray(int length) { return new SpecialDateType[length]; }
 
    @SuppressWarnings("unchecked")
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        stream.writeInt(SpecialDateType.class.cast(value).ordinal());
    }

    public SpecialDateType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // For example, a stored 0 gives the first declared constant. Any number outside the range
        // of values() throws ArrayIndexOutOfBoundsException.
        return SpecialDateType.values()[stream.readInt()];
    }
    
    
    @SuppressWarnings("unchecked")
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(SpecialDateType.class.cast(value).name());
    }

    public SpecialDateType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Unknown or differently cased text throws IllegalArgumentException.
        return SpecialDateType.valueOf(stream.getValue());
    }
    

}
