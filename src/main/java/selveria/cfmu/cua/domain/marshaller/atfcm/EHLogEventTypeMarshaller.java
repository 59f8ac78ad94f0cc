/*
 * Converts EHLogEventType constants for the marshalling framework: the binary form is the
 * constant's ordinal written as an int, the XML form is the constant's name as node text, and
 * createArray supplies typed arrays of the enum. Because the binary form is positional, reordering
 * or inserting constants in EHLogEventType changes how existing streams decode.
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

public final class EHLogEventTypeMarshaller extends EnumMarshaller {

	public static final EHLogEventTypeMarshaller instance = new EHLogEventTypeMarshaller();

	private EHLogEventTypeMarshaller() {
		super(selveria.cfmu.cua.domain.atfcm.EHLogEventType.class);
	}

	@Override
	public selveria.cfmu.cua.domain.atfcm.EHLogEventType[] createArray(int length) {
		return new selveria.cfmu.cua.domain.atfcm.EHLogEventType[length];
	}

	@Override
	public void marshallValue(Object value, BinaryMarshaller<?> stream,MarshallingContext context) {
		// Example: the constant declared third has ordinal 2 and is written as the int 2;
		// unmarshallValue reads it back through values()[2].
		stream.writeInt(selveria.cfmu.cua.domain.atfcm.EHLogEventType.class.cast(value).ordinal());
	}

	@Override
	public selveria.cfmu.cua.domain.atfcm.EHLogEventType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Any int outside 0 to values().length - 1, negative ones included, makes the array lookup
		// throw ArrayIndexOutOfBoundsException.
		return selveria.cfmu.cua.domain.atfcm.EHLogEventType.values()[stream.readInt()];
	}

	@Override
	public void toXml(Object value, XmlMarshaller stream,XmlMarshallingContext context) {
		stream.setValue((selveria.cfmu.cua.domain.atfcm.EHLogEventType.class.cast(value).name()));
	}

	@Override
	public selveria.cfmu.cua.domain.atfcm.EHLogEventType fromXml(XmlUnmarshaller stream ,XmlUnmarshallingContext context) {
		// valueOf needs the exact, case-sensitive constant name and throws
		// IllegalArgumentException for any other text.
		return selveria.cfmu.cua.domain.atfcm.EHLogEventType.valueOf(stream.getValue());
	}

}
