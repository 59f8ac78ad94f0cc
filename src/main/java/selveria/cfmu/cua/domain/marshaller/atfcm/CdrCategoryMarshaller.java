/*
 * Converts CdrCategory constants for the marshalling framework: binary streams carry the ordinal
 * as an int, and XML carries the constant name as the node's text value.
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
import selveria.cfmu.cua.domain.atfcm.CdrCategory;

public final class CdrCategoryMarshaller extends EnumMarshaller {

	public static final CdrCategoryMarshaller instance = new CdrCategoryMarshaller();

	private CdrCategoryMarshaller() {
		super(CdrCategory.class);
	}

	@Override
	public CdrCategory[] createArray(int length) {
		return new CdrCategory[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Because the ordinal is stored, the binary form depends on the order in which CdrCategory
		// declares its constants; adding one in the middle shifts every later code.
		stream.writeInt(CdrCategory.class.cast(value).ordinal());
	}

	@Override
	public CdrCategory unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Indexes a fresh values() array with the stored int, so a negative or too-large number
		// throws ArrayIndexOutOfBoundsException.
		return CdrCategory.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(CdrCategory.class.cast(value).name());
	}

	@Override
	public CdrCategory fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// The node text must equal a constant name exactly, case included; anything else throws
		// IllegalArgumentException from valueOf.
		return CdrCategory.valueOf(stream.getValue());
	}
}
