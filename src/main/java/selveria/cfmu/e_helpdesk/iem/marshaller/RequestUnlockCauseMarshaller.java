/*
 * Encodes RequestUnlockCause constants as their ordinal int in binary and as their name text in
 * XML, through a single shared instance.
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
import selveria.cfmu.e_helpdesk.iem.RequestUnlockCause;

/**
 * RequestUnlockCauseMarshaller - Marshaller for enumeration
 * selveria.cfmu.e_helpdesk.iem.RequestUnlockCause.
 */
public final class RequestUnlockCauseMarshaller extends EnumMarshaller {

    public static final RequestUnlockCauseMarshaller instance = new RequestUnlockCauseMarshaller();

    private RequestUnlockCauseMarshaller() {
	super(RequestUnlockCause.class);
    }

    public RequestUnlockCause[] createArray(int length) {
        // Lets the EnumMarshaller base build arrays of the concrete enum type.
        return new RequestUnlockCause[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
	// The binary value depends on declaration order, so adding constants anywhere but the end
	// shifts the meaning of stored data.
	stream.writeInt(RequestUnlockCause.class.cast(value).ordinal());
    }

    public RequestUnlockCause unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A stored int with no matching constant ends in ArrayIndexOutOfBoundsException rather
        // than a null.
        return RequestUnlockCause.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(RequestUnlockCause.class.cast(value).name());
    }

    public RequestUnlockCause fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Text that does not exactly match a constant name, including a difference in case, throws
        // IllegalArgumentException.
        return RequestUnlockCause.valueOf(stream.getValue());
    }

}
