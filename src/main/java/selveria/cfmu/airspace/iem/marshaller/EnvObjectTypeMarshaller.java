/*
 * Encodes EnvObjectType constants as their ordinal int in the binary stream and as their name in
 * XML, and decodes them the same way. It is used through the single instance field.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.EnvObjectType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class EnvObjectTypeMarshaller extends EnumMarshaller {
	
    public static final EnvObjectTypeMarshaller instance = new EnvObjectTypeMarshaller();
    
    private EnvObjectTypeMarshaller() {
        super(EnvObjectType.class);
    }
    
    /*
    * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#createArray(int)
    */
    public EnvObjectType[] createArray(int length) {
        // Returns a correctly typed EnvObjectType array of the requested length, filled with
        // nulls.
        return new EnvObjectType[length];
    }
    
    /*
    * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#marshallValue(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
    */
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Example: the first constant is written as 0. Inserting or reordering constants makes
        // stored ints decode to different values.
        stream.writeInt(EnvObjectType.class.cast(value).ordinal());
    }
    
    /*
    * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#unmarshallValue(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
    */
    public EnvObjectType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The int read indexes values() with no range check, so a value outside 0 to length-1
        // throws ArrayIndexOutOfBoundsException.
        return EnvObjectType.values()[stream.readInt()];
    }
    
    /*
    * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
    */
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        // The constant's name becomes the element's text.
        stream.setValue(EnvObjectType.class.cast(value).name());
    }
    
    /*
    * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
    */
    public EnvObjectType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Unknown or differently cased text makes valueOf throw IllegalArgumentException.
        return EnvObjectType.valueOf(stream.getValue());
    }
    
    
}
