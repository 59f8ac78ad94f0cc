/*
 * Converts Classification constants for the marshalling framework, storing the ordinal as an int
 * in binary streams and the constant name as the text of an XML node.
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
import selveria.cfmu.cua.domain.atfcm.Classification;

public final class ClassificationMarshaller extends EnumMarshaller {

	public static final ClassificationMarshaller instance = new ClassificationMarshaller();

	private ClassificationMarshaller() {
		super(Classification.class);
	}

	@Override
	public Classification[] createArray(int length) {
		return new Classification[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Stored ints depend on the declaration order of Classification, so reordering or
		// inserting constants changes how existing binary data is decoded.
		stream.writeInt(Classification.class.cast(value).ordinal());
	}

	@Override
	public Classification unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The stored int indexes a fresh values() array; a value below 0 or at least
		// values().length throws ArrayIndexOutOfBoundsException.
		return Classification.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(Classification.class.cast(value).name());
	}

	@Override
	public Classification fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Needs the exact constant name, case included; other text, such as a name with
		// surrounding spaces, makes valueOf throw IllegalArgumentException.
		return Classification.valueOf(stream.getValue());
	}
}
