/*
 * Converts NilReasonEnumeration constants to an int ordinal for the binary form and to the
 * constant name for XML, and converts them back.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.NilReasonEnumeration;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class NilReasonEnumerationMarshaller extends EnumMarshaller {

	public static final NilReasonEnumerationMarshaller instance = new NilReasonEnumerationMarshaller();

	@Override
	public NilReasonEnumeration[] createArray(int length) {
		return new NilReasonEnumeration[length];
	}

	private NilReasonEnumerationMarshaller() {
		super(NilReasonEnumeration.class);
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The ordinal depends on declaration order, so reordering or inserting constants changes
		// the meaning of data that is already stored.
		stream.writeInt(NilReasonEnumeration.class.cast(value).ordinal());
	}

	public NilReasonEnumeration unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// A stored index outside the constant range throws ArrayIndexOutOfBoundsException.
		return NilReasonEnumeration.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(NilReasonEnumeration.class.cast(value).name());
	}

	public NilReasonEnumeration fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// An unknown or differently cased name makes valueOf throw IllegalArgumentException.
		return NilReasonEnumeration.valueOf(stream.getValue());
	}

}
