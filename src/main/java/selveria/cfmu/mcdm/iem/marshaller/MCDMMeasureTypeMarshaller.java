/*
 * Encodes MCDMMeasureType constants, in binary as their ordinal int and in XML as their name.
 * Binary data therefore stays readable only while the constant order is unchanged, whereas XML
 * data survives reordering but not renaming.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMMeasureType;

public final class MCDMMeasureTypeMarshaller extends EnumMarshaller {
	/**
	 * Shared singleton, created once when the class loads.
	 */
	public static final MCDMMeasureTypeMarshaller instance  = new MCDMMeasureTypeMarshaller();

	private MCDMMeasureTypeMarshaller() {
		super(MCDMMeasureType.class);
	}

	@Override
	public MCDMMeasureType[] createArray(int length) {
		// Gives callers a correctly typed array of the requested length.
		return new MCDMMeasureType[length];
	}

public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Writes only the position within the enum declaration, so the reader must use the same
		// constant order.
		stream.writeInt((MCDMMeasureType.class.cast(value)).ordinal());
	}

	@Override
	public MCDMMeasureType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		int ordinal = stream.readInt();
		// A negative ordinal, or one equal to or above the number of constants, throws
		// ArrayIndexOutOfBoundsException instead of returning a value.
		return MCDMMeasureType.values()[ordinal];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue((MCDMMeasureType.class.cast(value)).name());
	}

	@Override
	public MCDMMeasureType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		String value = stream.getValue();
		// Text that matches no constant name exactly throws IllegalArgumentException.
		return MCDMMeasureType.valueOf(value);
	}
}
