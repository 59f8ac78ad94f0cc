/*
 * Encodes EnvDataReleaseType constants as an int ordinal in the binary stream and as the constant
 * name in XML, and decodes them the same way. Access is through the single private instance.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.EnvDataReleaseType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class EnvDataReleaseTypeMarshaller extends EnumMarshaller {
	
    public static final EnvDataReleaseTypeMarshaller instance = new EnvDataReleaseTypeMarshaller();
    
    private EnvDataReleaseTypeMarshaller() {
        super(EnvDataReleaseType.class);
    }
    
    /*
    * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#createArray(int)
    */
    public EnvDataReleaseType[] createArray(int length) {
        // Gives callers a typed EnvDataReleaseType array whose elements start as null.
        return new EnvDataReleaseType[length];
    }
    
    /*
    * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#marshallValue(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
    */
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Ordinal-based encoding: the third constant is written as 2. Adding, removing or
        // reordering constants changes what previously written ints decode to.
        stream.writeInt(EnvDataReleaseType.class.cast(value).ordinal());
    }
    
    /*
    * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#unmarshallValue(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
    */
    public EnvDataReleaseType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // values() is indexed directly with the int read, so a negative or too-large value throws
        // ArrayIndexOutOfBoundsException.
        return EnvDataReleaseType.values()[stream.readInt()];
    }
    
    /*
    * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
    */
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        // Uses name(), which survives reordering of constants but not renaming.
        stream.setValue(EnvDataReleaseType.class.cast(value).name());
    }
    
    /*
    * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
    */
    public EnvDataReleaseType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf needs an exact, case-sensitive match and throws IllegalArgumentException for any
        // other text.
        return EnvDataReleaseType.valueOf(stream.getValue());
    }
    
    
}
