/*
 * Converts MCDMCoordinationLevel values to and from binary and XML through a single shared
 * instance, writing the ordinal as an int in binary and the constant name as text in XML.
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
import selveria.cfmu.cua.domain.atfcm.MCDMCoordinationLevel;

public final class MCDMCoordinationLevelMarshaller extends EnumMarshaller {

	public static final MCDMCoordinationLevelMarshaller instance = new MCDMCoordinationLevelMarshaller();

	/**
	 * Private constructor, so the public instance is the one marshaller of this type.
	 */
	private MCDMCoordinationLevelMarshaller() {
		super(MCDMCoordinationLevel.class);
	}

	@Override
	public MCDMCoordinationLevel[] createArray(int length) {
		// Gives a typed MCDMCoordinationLevel array of the requested length.
		return new MCDMCoordinationLevel[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Binary form depends on declaration order, so moving or inserting a constant changes the
		// meaning of every stored ordinal after it.
		stream.writeInt(MCDMCoordinationLevel.class.cast(value).ordinal());
	}

	@Override
	public MCDMCoordinationLevel unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The int read indexes values() directly; a negative value or one at or past the constant
		// count throws ArrayIndexOutOfBoundsException.
		return MCDMCoordinationLevel.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(MCDMCoordinationLevel.class.cast(value).name());
	}

	@Override
	public MCDMCoordinationLevel fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Text must equal a constant name exactly, case included; anything else makes valueOf
		// throw IllegalArgumentException.
		return MCDMCoordinationLevel.valueOf(stream.getValue());
	}
}
