/*
 * Encodes MCDMMeasureSubType constants, in binary as their ordinal int and in XML as their
 * constant name. Because binary uses ordinals, inserting or reordering constants changes what
 * earlier binary data decodes to, while XML depends only on names.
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
import selveria.cfmu.mcdm.iem.MCDMMeasureSubType;

public final class MCDMMeasureSubTypeMarshaller extends EnumMarshaller {
	/**
	 * Shared singleton; the private constructor keeps it the only instance.
	 */
	public static final MCDMMeasureSubTypeMarshaller instance  = new MCDMMeasureSubTypeMarshaller();

	private MCDMMeasureSubTypeMarshaller() {
		super(MCDMMeasureSubType.class);
	}

	@Override
	public MCDMMeasureSubType[] createArray(int length) {
		// Gives callers a typed array of the requested length.
		return new MCDMMeasureSubType[length];
	}

public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		stream.writeInt((MCDMMeasureSubType.class.cast(value)).ordinal());
	}

	@Override
	public MCDMMeasureSubType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		int ordinal = stream.readInt();
		// An ordinal outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; for
		// example, with three constants a stored 3 fails.
		return MCDMMeasureSubType.values()[ordinal];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue((MCDMMeasureSubType.class.cast(value)).name());
	}

	@Override
	public MCDMMeasureSubType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		String value = stream.getValue();
		// valueOf needs the exact constant name, case included, and throws
		// IllegalArgumentException for any other text.
		return MCDMMeasureSubType.valueOf(value);
	}
}
