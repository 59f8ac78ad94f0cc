/*
 * Converts SIMEXBackendSet constants between a binary form, the ordinal written as an int, and an
 * XML form, the constant name as element text, through one shared instance that the private
 * constructor allows.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.SIMEXBackendSet;

public final class SIMEXBackendSetMarshaller extends EnumMarshaller {

    private SIMEXBackendSetMarshaller() {
        super(SIMEXBackendSet.class);
    }

    public SIMEXBackendSet[] createArray(int length) {
        return new SIMEXBackendSet[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Storing the ordinal ties binary data to declaration order, so reordering or inserting
        // constants changes what stored ints decode to.
        stream.writeInt(SIMEXBackendSet.class.cast(value).ordinal());
    }

    public SIMEXBackendSet unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return SIMEXBackendSet.values()[stream.readInt()];
    }
    
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(SIMEXBackendSet.class.cast(value).name()); 
    }

    public SIMEXBackendSet fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        return SIMEXBackendSet.valueOf(stream.getValue()); 
    }
    public static final SIMEXBackendSetMarshaller instance = new SIMEXBackendSetMarshaller();
}
