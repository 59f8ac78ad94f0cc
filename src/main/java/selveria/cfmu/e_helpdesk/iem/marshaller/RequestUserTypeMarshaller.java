/*
 * Writes RequestUserType constants as an ordinal int in binary form and as the constant name in
 * XML, and reads them back the same way through one shared instance.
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
import selveria.cfmu.e_helpdesk.iem.RequestUserType;

/**
 * RequestUserTypeMarshaller - Marshaller for enumeration
 * selveria.cfmu.e_helpdesk.iem.RequestUserType.
 */
public final class RequestUserTypeMarshaller extends EnumMarshaller {

    public static final RequestUserTypeMarshaller instance = new RequestUserTypeMarshaller();

    private RequestUserTypeMarshaller() {
	super(RequestUserType.class);
    }

    public RequestUserType[] createArray(int length) {
        // Used by the EnumMarshaller base when it needs an array of this enum type.
        return new RequestUserType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
	// The ordinal ties stored data to declaration order, so renaming a constant is harmless here
	// but moving one is not.
	stream.writeInt(RequestUserType.class.cast(value).ordinal());
    }

    public RequestUserType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The int must lie between 0 and the constant count minus one, otherwise array indexing
        // throws.
        return RequestUserType.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        // The XML form uses the name instead, so it survives reordering but not renaming.
        stream.setValue(RequestUserType.class.cast(value).name());
    }

    public RequestUserType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Only an exact, case-sensitive name is accepted; anything else throws
        // IllegalArgumentException.
        return RequestUserType.valueOf(stream.getValue());
    }

}
