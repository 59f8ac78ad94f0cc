/*
 * Converts FlightModelType enum values to and from a binary form, as the constant's ordinal
 * written as an int, and an XML form, as the constant's name set as node text. Only the single
 * shared instance exists, because the constructor is private.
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
import selveria.cfmu.cua.domain.atfcm.FlightModelType;

public final class FlightModelTypeMarshaller extends EnumMarshaller{

	public static final FlightModelTypeMarshaller instance = new FlightModelTypeMarshaller();


	private FlightModelTypeMarshaller() {
		super(FlightModelType.class);
	}

	@Override
	public FlightModelType[] createArray(int length)
	{
		return new FlightModelType[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The ordinal depends on the order of constants in FlightModelType, so reordering them
		// changes what existing binary data decodes to.
		stream.writeInt(FlightModelType.class.cast(value).ordinal());
	}

	@Override
	public FlightModelType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return FlightModelType.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
	{
		stream.setValue(FlightModelType.class.cast(value).name());
	}

	@Override
	public FlightModelType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// valueOf is case-sensitive and throws IllegalArgumentException for text that matches no
		// constant name.
		return FlightModelType.valueOf(stream.getValue());
	}
}
