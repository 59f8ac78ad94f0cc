/*
 * Reads and writes CodeNavaidServiceType constants, where binary streams carry the constant's
 * ordinal as an int, XML carries its name, and each reader reverses its writer.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeNavaidServiceType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * CodeNavaidServiceType
 */
public final class CodeNavaidServiceTypeMarshaller extends EnumMarshaller {

	public static final CodeNavaidServiceTypeMarshaller instance =
			new CodeNavaidServiceTypeMarshaller();

	private CodeNavaidServiceTypeMarshaller() {
		super(CodeNavaidServiceType.class);
	}

	public CodeNavaidServiceType[] createArray(int length) {
		return new CodeNavaidServiceType[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The value must be a CodeNavaidServiceType, because any other type makes Class.cast throw
		// ClassCastException, and null fails at ordinal().
		stream.writeInt((CodeNavaidServiceType.class.cast(value)).ordinal());
	}

	public CodeNavaidServiceType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// An ordinal of 3 read here returns the fourth declared constant, so the writer and the
		// reader must share the same enum order.
		return CodeNavaidServiceType.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		// Sets the declared name as the stream's current value, which is the same text that
		// fromXml later hands to valueOf.
		stream.setValue((CodeNavaidServiceType.class.cast(value)).name());
	}

	public CodeNavaidServiceType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		return CodeNavaidServiceType.valueOf(stream.getValue());
	}

}
