/*
 * Converts ReroutingReason enum values for binary and XML streams through a single instance, since
 * the constructor is private. The binary form is the ordinal written as an int, and the XML form
 * is the constant name. Stored binary data stays valid only while the declaration order is
 * unchanged, and stored XML only while the names are unchanged.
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
import selveria.cfmu.cua.domain.flight.shared.ReroutingReason;

public final class ReroutingReasonMarshaller extends EnumMarshaller {
    public static final ReroutingReasonMarshaller instance = new ReroutingReasonMarshaller();
    
    private ReroutingReasonMarshaller() {
        super(ReroutingReason.class);
    }
    
    public ReroutingReason[] createArray(int size) {
        return new ReroutingReason[size];
    }
    
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal is the index into values(), so adding a constant anywhere but the end shifts
        // every later one.
        stream.writeInt(ReroutingReason.class.cast(value).ordinal());
    }
    
    public ReroutingReason unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A read int that is negative or not below values().length throws
        // ArrayIndexOutOfBoundsException.
        return ReroutingReason.values()[stream.readInt()];
    }
    
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(ReroutingReason.class.cast(value).name());
    }
    
    public ReroutingReason fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf is case-sensitive and throws IllegalArgumentException for any unmatched text.
        return ReroutingReason.valueOf(stream.getValue());
    }
}
