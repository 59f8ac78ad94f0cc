/*
 * Maps CodeLogicalOperatorType constants to an int ordinal for binary streams and to the constant
 * name for XML, with a matching reader for each format.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeLogicalOperatorType;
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
 * CodeLogicalOperatorType
 */
public final class CodeLogicalOperatorTypeMarshaller extends EnumMarshaller {

	/**
	 * Created once when the class loads, and the private constructor stops other instances from
	 * being made outside this class.
	 */
	public static final CodeLogicalOperatorTypeMarshaller instance =
			new CodeLogicalOperatorTypeMarshaller();

	private CodeLogicalOperatorTypeMarshaller() {
		super(CodeLogicalOperatorType.class);
	}

	public CodeLogicalOperatorType[] createArray(int length) {
		return new CodeLogicalOperatorType[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		stream.writeInt((CodeLogicalOperatorType.class.cast(value)).ordinal());
	}

	public CodeLogicalOperatorType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Binary data depends on declaration order, so a written 1 reads back as the second
		// declared constant, and an int outside the range of values() throws
		// ArrayIndexOutOfBoundsException.
		return CodeLogicalOperatorType.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		// name() gives the declared identifier rather than toString(), so fromXml can read it back
		// unchanged through valueOf.
		stream.setValue((CodeLogicalOperatorType.class.cast(value)).name());
	}

	public CodeLogicalOperatorType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		return CodeLogicalOperatorType.valueOf(stream.getValue());
	}

}
