/*
 * Serialises CodeMathOperandType constants as an int ordinal in binary form and as the constant's
 * name in XML, and rebuilds them from either form.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeMathOperandType;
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
 * CodeMathOperandType
 */
public final class CodeMathOperandTypeMarshaller extends EnumMarshaller {

	public static final CodeMathOperandTypeMarshaller instance =
			new CodeMathOperandTypeMarshaller();

	/**
	 * Passes the enum class to EnumMarshaller, and because this constructor is private, outside
	 * code reaches this marshaller only through the static instance field.
	 */
	private CodeMathOperandTypeMarshaller() {
		super(CodeMathOperandType.class);
	}

	public CodeMathOperandType[] createArray(int length) {
		return new CodeMathOperandType[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// unmarshallValue reads this ordinal back as an index into values(), so the writing and
		// reading sides must use the same constant order.
		stream.writeInt((CodeMathOperandType.class.cast(value)).ordinal());
	}

	public CodeMathOperandType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		return CodeMathOperandType.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue((CodeMathOperandType.class.cast(value)).name());
	}

	public CodeMathOperandType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// An unknown name gives IllegalArgumentException from valueOf, and a null value gives
		// NullPointerException.
		return CodeMathOperandType.valueOf(stream.getValue());
	}

}
