/*
 * Maps Season constants to an int ordinal for binary streams and to their name for XML, and maps
 * them back on reading. Because unmarshallValue indexes values() by the stored number, inserting
 * or reordering constants changes which Season older binary data decodes to. XML reading depends
 * on names instead, so renaming a constant is what breaks it.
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
import selveria.cfmu.cua.domain.Season;

public final class SeasonMarshaller extends EnumMarshaller {

    /**
     * This is the only instance; the private constructor prevents others.
     */
    public static final SeasonMarshaller instance = new SeasonMarshaller();

    
    private SeasonMarshaller() {
        super(Season.class);
    }
    
    
    public Season[] createArray(int length) { return new Season[length]; }
 
    @SuppressWarnings("unchecked")
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        stream.writeInt(Season.class.cast(value).ordinal());
    }

    public Season unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // For example, a stored 1 yields the second declared Season. Any value past the last index
        // throws ArrayIndexOutOfBoundsException.
        return Season.values()[stream.readInt()];
    }
    
    
    @SuppressWarnings("unchecked")
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(Season.class.cast(value).name());
    }

    public Season fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Text that matches no constant name exactly throws IllegalArgumentException.
        return Season.valueOf(stream.getValue());
    }
    

}
