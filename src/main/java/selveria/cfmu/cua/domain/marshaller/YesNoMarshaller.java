/*
 * Converts YesNo enum values for binary and XML: binary stores the constant's ordinal as an int,
 * and XML stores its name as the node's text.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.YesNo;

public final class YesNoMarshaller extends EnumMarshaller {

	public final static YesNoMarshaller instance = new YesNoMarshaller();

	private YesNoMarshaller() {
		super(YesNo.class);
	}

	@Override
	public YesNo[] createArray(int length) {
		return new YesNo[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream,
			MarshallingContext context) {
		// Because the ordinal is what gets stored, reordering YesNo's constants would change how
		// existing binary data reads back.
		stream.writeInt(YesNo.class.cast(value).ordinal());
	}

	@Override
	public YesNo unmarshallValue(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		// An int outside the range of values() throws ArrayIndexOutOfBoundsException.
		return YesNo.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream,
			XmlMarshallingContext context) {
		stream.setValue(YesNo.class.cast(value).name());
	}

	@Override
	public YesNo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Text that is not an exact constant name makes valueOf throw IllegalArgumentException.
		return YesNo.valueOf(stream.getValue());
	}
}
