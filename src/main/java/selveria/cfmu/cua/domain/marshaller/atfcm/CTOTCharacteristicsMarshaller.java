/*
 * Encodes CTOTCharacteristics constants, as an int ordinal in binary form and as the constant's
 * name in XML. Decoding reverses each, so reordering the constants changes how existing binary
 * data decodes, and renaming one breaks existing XML.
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
import selveria.cfmu.cua.domain.atfcm.CTOTCharacteristics;

public final class CTOTCharacteristicsMarshaller extends EnumMarshaller {

	public static final CTOTCharacteristicsMarshaller instance = new CTOTCharacteristicsMarshaller();

	private CTOTCharacteristicsMarshaller() {
		super(CTOTCharacteristics.class);
	}

	@Override
	public CTOTCharacteristics[] createArray(int length) {
		return new CTOTCharacteristics[length];
	}

	@Override
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Only the ordinal is written, so the reader relies on the same constant order.
		stream.writeInt(CTOTCharacteristics.class.cast(value).ordinal());
	}

	@Override
	public CTOTCharacteristics unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// An int outside the range of values() throws ArrayIndexOutOfBoundsException.
		return CTOTCharacteristics.values()[stream.readInt()];
	}

	@Override
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(CTOTCharacteristics.class.cast(value).name());
	}

	@Override
	public CTOTCharacteristics fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// valueOf throws IllegalArgumentException when the text is not an exact constant name.
		return CTOTCharacteristics.valueOf(stream.getValue());
	}
}
