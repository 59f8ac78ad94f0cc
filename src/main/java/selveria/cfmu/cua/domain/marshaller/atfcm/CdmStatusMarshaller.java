/*
 * Converts CdmStatus constants for the marshalling framework, writing the constant's ordinal as an
 * int in binary form and the constant's name as the node value in XML.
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
import selveria.cfmu.cua.domain.atfcm.CdmStatus;

public final class CdmStatusMarshaller extends EnumMarshaller {

	public static final CdmStatusMarshaller instance = new CdmStatusMarshaller();

	private CdmStatusMarshaller() {
		super(CdmStatus.class);
	}

	@Override
	public CdmStatus[] createArray(int length) {
		return new CdmStatus[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The ordinal ties stored data to the declaration order of CdmStatus: inserting or
		// reordering constants changes what already written ints decode to.
		stream.writeInt(CdmStatus.class.cast(value).ordinal());
	}

	@Override
	public CdmStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException instead of
		// yielding a constant.
		return CdmStatus.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(CdmStatus.class.cast(value).name());
	}

	@Override
	public CdmStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Matching is exact and case-sensitive; any text that is not a constant name makes valueOf
		// throw IllegalArgumentException.
		return CdmStatus.valueOf(stream.getValue());
	}
}
