/*
 * Maps RequestTypeRootValidationError constants to a binary int holding the constant's ordinal and
 * to XML text holding its name. One shared instance is built through the private constructor.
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
import selveria.cfmu.e_helpdesk.iem.RequestTypeRootValidationError;

/**
 * RequestTypeRootValidationErrorMarshaller - Marshaller for enumeration
 * selveria.cfmu.e_helpdesk.iem.RequestTypeRootValidationError.
 */
public final class RequestTypeRootValidationErrorMarshaller extends EnumMarshaller {

    public static final RequestTypeRootValidationErrorMarshaller instance = new RequestTypeRootValidationErrorMarshaller();

    private RequestTypeRootValidationErrorMarshaller() {
	super(RequestTypeRootValidationError.class);
    }

    public RequestTypeRootValidationError[] createArray(int length) {
        return new RequestTypeRootValidationError[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
	// Because the ordinal is stored, reordering or inserting constants changes what data written
	// earlier decodes to.
	stream.writeInt(RequestTypeRootValidationError.class.cast(value).ordinal());
    }

    public RequestTypeRootValidationError unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; values()
        // builds a new array on every call.
        return RequestTypeRootValidationError.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(RequestTypeRootValidationError.class.cast(value).name());
    }

    public RequestTypeRootValidationError fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf needs the exact, case-sensitive constant name and throws
        // IllegalArgumentException for any other text.
        return RequestTypeRootValidationError.valueOf(stream.getValue());
    }

}
