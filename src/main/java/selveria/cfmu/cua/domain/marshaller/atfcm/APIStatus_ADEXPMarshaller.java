/*
 * Marshals APIStatus_ADEXP values: binary output is the constant's ordinal written as an int, and
 * XML output is its name as element text. The constructor is private, so the static field is the
 * only instance.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.APIStatus_ADEXP;

/**
 * The marshaller for {@link APIStatus_ADEXP}.
 */
public final class APIStatus_ADEXPMarshaller extends EnumMarshaller {

    public static final APIStatus_ADEXPMarshaller instance = new APIStatus_ADEXPMarshaller();

    private APIStatus_ADEXPMarshaller() {
        super(APIStatus_ADEXP.class);
    }

    @Override
    public APIStatus_ADEXP[] createArray(int length) {
        return new APIStatus_ADEXP[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal ties the binary form to the order in which the constants are declared.
        // Reordering or inserting constants changes what previously written values decode to.
        stream.writeInt(APIStatus_ADEXP.class.cast(value).ordinal());
    }

    @Override
    public APIStatus_ADEXP unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return APIStatus_ADEXP.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(APIStatus_ADEXP.class.cast(value).name());
    }

	@Override
    public APIStatus_ADEXP fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf needs the exact constant name and throws IllegalArgumentException for any other
        // text.
        return APIStatus_ADEXP.valueOf(stream.getValue());
    }
}
