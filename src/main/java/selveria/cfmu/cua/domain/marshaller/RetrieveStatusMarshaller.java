/*
 * Converts RetrieveStatus values for the marshalling framework. The binary form is the constant's
 * ordinal written as an int, and the XML form is the constant's name as text. Reading indexes
 * values() with the stored int, so the declaration order of the constants is part of the binary
 * format. Renaming a constant breaks XML that was written before the change.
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
import selveria.cfmu.cua.domain.RetrieveStatus;

public final class RetrieveStatusMarshaller extends EnumMarshaller {

    /**
     * This is the sole instance, since the constructor is private.
     */
    public static final RetrieveStatusMarshaller instance = new RetrieveStatusMarshaller();

    
    private RetrieveStatusMarshaller() {
        super(RetrieveStatus.class);
    }
    
    
    /**
     * A negative length throws NegativeArraySizeException.
     */
    public RetrieveStatus[] createArray(int length) { return new RetrieveStatus[length]; }
 
    @SuppressWarnings("unchecked")
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        stream.writeInt(RetrieveStatus.class.cast(value).ordinal());
    }

    public RetrieveStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; for
        // example, 0 reads back the first declared constant.
        return RetrieveStatus.values()[stream.readInt()];
    }
    
    
    @SuppressWarnings("unchecked")
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(RetrieveStatus.class.cast(value).name());
    }

    public RetrieveStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf needs an exact, case-sensitive match and throws IllegalArgumentException for any
        // other text.
        return RetrieveStatus.valueOf(stream.getValue());
    }
    

}
