/*
 * Converts OtmvAlertStatus constants to and from binary and XML. The binary form is the constant's
 * ordinal, written as an int and read back by indexing values(). The XML form is the constant's
 * name, read back with valueOf. The private constructor makes the static instance the only object
 * of this class.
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
import selveria.cfmu.cua.domain.atfcm.OtmvAlertStatus;

public final class OtmvAlertStatusMarshaller extends EnumMarshaller {

    public final static OtmvAlertStatusMarshaller instance = new OtmvAlertStatusMarshaller();

    private OtmvAlertStatusMarshaller() {
        super(OtmvAlertStatus.class);
    }

    public OtmvAlertStatus[] createArray(int size) {
        return new OtmvAlertStatus[size];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
	// The ordinal follows declaration order, so reordering or inserting constants in
	// OtmvAlertStatus changes what ints stored earlier decode to.
	stream.writeInt(OtmvAlertStatus.class.cast(value).ordinal());
    }

    public OtmvAlertStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
	// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; if the enum
	// had three constants, reading 3 would fail.
	return OtmvAlertStatus.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
	stream.setValue(OtmvAlertStatus.class.cast(value).name());
    }

    public OtmvAlertStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
	// valueOf is case-sensitive and throws IllegalArgumentException for any text that is not
	// exactly a constant name.
	return OtmvAlertStatus.valueOf(stream.getValue());
    }
}
