/*
 * Turns CodeMilitaryOperationsType constants into an int ordinal for binary output and into a
 * constant name for XML, and turns either form back into the constant.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeMilitaryOperationsType;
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
 * CodeMilitaryOperationsType
 */
public final class CodeMilitaryOperationsTypeMarshaller extends EnumMarshaller {

	public static final CodeMilitaryOperationsTypeMarshaller instance =
			new CodeMilitaryOperationsTypeMarshaller();

	private CodeMilitaryOperationsTypeMarshaller() {
		super(CodeMilitaryOperationsType.class);
	}

	/**
	 * Builds a typed array of the requested length with all slots null, so the result is a
	 * CodeMilitaryOperationsType[] rather than an Object[].
	 */
	public CodeMilitaryOperationsType[] createArray(int length) {
		return new CodeMilitaryOperationsType[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// For example, the first declared constant is written as 0, and adding a constant before
		// it would shift every later ordinal in stored data.
		stream.writeInt((CodeMilitaryOperationsType.class.cast(value)).ordinal());
	}

	public CodeMilitaryOperationsType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		return CodeMilitaryOperationsType.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		// XML carries the name, so unlike the binary ordinal it does not shift when constants are
		// reordered.
		stream.setValue((CodeMilitaryOperationsType.class.cast(value)).name());
	}

	public CodeMilitaryOperationsType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		return CodeMilitaryOperationsType.valueOf(stream.getValue());
	}

}
