/*
 * Converts MCDMApprovalState values to and from a binary int and an XML text value through one
 * shared instance. The binary form is the constant's ordinal and the XML form is its name.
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
import selveria.cfmu.cua.domain.atfcm.MCDMApprovalState;

public final class MCDMApprovalStateMarshaller extends EnumMarshaller {

	public static final MCDMApprovalStateMarshaller instance = new MCDMApprovalStateMarshaller();

	/**
	 * Private, so instance is the only object of this class.
	 */
	private MCDMApprovalStateMarshaller() {
		super(MCDMApprovalState.class);
	}

	@Override
	public MCDMApprovalState[] createArray(int length) {
		// Returns a typed MCDMApprovalState array of the given length instead of an Object array.
		return new MCDMApprovalState[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Writes the ordinal, so reordering or inserting constants changes what already stored
		// data decodes to.
		stream.writeInt(MCDMApprovalState.class.cast(value).ordinal());
	}

	@Override
	public MCDMApprovalState unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; e.g.
		// reading 5 from an enum of three constants.
		return MCDMApprovalState.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(MCDMApprovalState.class.cast(value).name());
	}

	@Override
	public MCDMApprovalState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// valueOf needs the exact, case-sensitive constant name and throws
		// IllegalArgumentException for any other text.
		return MCDMApprovalState.valueOf(stream.getValue());
	}
}
