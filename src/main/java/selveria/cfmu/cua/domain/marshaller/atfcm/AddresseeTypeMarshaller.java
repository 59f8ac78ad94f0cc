/*
 * Converts AddresseeType constants for the binary stream and XML: the binary form is the
 * constant's ordinal as an int, and the XML form is its name as the node value.
 * AddrGroupReplyMarshaller uses the shared instance, wrapped in an EnumTypeMarshaller.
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
import selveria.cfmu.cua.domain.atfcm.AddresseeType;

public final class AddresseeTypeMarshaller extends EnumMarshaller {
	
	public static final AddresseeTypeMarshaller instance = new AddresseeTypeMarshaller();

	/**
	 * A private constructor in a final class makes instance the only object of this type.
	 */
	private AddresseeTypeMarshaller() {
		super(AddresseeType.class);
	}

	@Override
	public AddresseeType[] createArray(int length) {
		return new AddresseeType[length];
	}

	@Override
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Storing the ordinal ties binary data to the declaration order of AddresseeType;
		// reordering or inserting constants changes what existing bytes decode to.
		stream.writeInt(AddresseeType.class.cast(value).ordinal());
	}

	@Override
	public AddresseeType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// With n constants, any int outside 0 to n-1 throws ArrayIndexOutOfBoundsException.
		return AddresseeType.values()[stream.readInt()];
	}

	@Override
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(AddresseeType.class.cast(value).name());
	}

	@Override
	public AddresseeType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// valueOf is case-sensitive and throws IllegalArgumentException for any text that is not
		// exactly a constant name.
		return AddresseeType.valueOf(stream.getValue());
	}
}
