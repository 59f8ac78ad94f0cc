/*
 * Converts CodeNavigationEquipmentType constants to a binary int ordinal and to their XML name,
 * and back again, using one instance created when the class loads.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeNavigationEquipmentType;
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
 * CodeNavigationEquipmentType
 */
public final class CodeNavigationEquipmentTypeMarshaller extends EnumMarshaller {

	public static final CodeNavigationEquipmentTypeMarshaller instance =
			new CodeNavigationEquipmentTypeMarshaller();

	private CodeNavigationEquipmentTypeMarshaller() {
		super(CodeNavigationEquipmentType.class);
	}

	/**
	 * Each slot starts null, a negative length throws NegativeArraySizeException, and a length of
	 * zero gives an empty array.
	 */
	public CodeNavigationEquipmentType[] createArray(int length) {
		return new CodeNavigationEquipmentType[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Ordinals follow declaration order, so the second declared constant is written as 1, and
		// inserting or reordering constants changes what existing binary data means.
		stream.writeInt((CodeNavigationEquipmentType.class.cast(value)).ordinal());
	}

	public CodeNavigationEquipmentType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		return CodeNavigationEquipmentType.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue((CodeNavigationEquipmentType.class.cast(value)).name());
	}

	public CodeNavigationEquipmentType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Any text that is not an exact constant name, including a name in different case, throws
		// IllegalArgumentException, and a null value throws NullPointerException.
		return CodeNavigationEquipmentType.valueOf(stream.getValue());
	}

}
