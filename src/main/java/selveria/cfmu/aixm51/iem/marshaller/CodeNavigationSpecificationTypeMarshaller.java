/*
 * Handles CodeNavigationSpecificationType in both wire formats, where binary streams hold the
 * constant's ordinal as an int and XML holds its declared name, and each is decoded back to the
 * same constant.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeNavigationSpecificationType;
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
 * CodeNavigationSpecificationType
 */
public final class CodeNavigationSpecificationTypeMarshaller extends EnumMarshaller {

	public static final CodeNavigationSpecificationTypeMarshaller instance =
			new CodeNavigationSpecificationTypeMarshaller();

	/**
	 * The constructor is private, so the static instance is the only object of this class made
	 * outside it, and the enum class goes to the EnumMarshaller base.
	 */
	private CodeNavigationSpecificationTypeMarshaller() {
		super(CodeNavigationSpecificationType.class);
	}

	public CodeNavigationSpecificationType[] createArray(int length) {
		return new CodeNavigationSpecificationType[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		stream.writeInt((CodeNavigationSpecificationType.class.cast(value)).ordinal());
	}

	public CodeNavigationSpecificationType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The int that is read indexes values() directly, so a negative value or one at least the
		// constant count throws ArrayIndexOutOfBoundsException.
		return CodeNavigationSpecificationType.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		// Uses name(), so the XML text matches the Java identifier exactly and does not change
		// when the constants are reordered.
		stream.setValue((CodeNavigationSpecificationType.class.cast(value)).name());
	}

	public CodeNavigationSpecificationType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		return CodeNavigationSpecificationType.valueOf(stream.getValue());
	}

}
