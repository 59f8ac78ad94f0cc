/*
 * Encodes RnavRnpEquipmentKind enum values, in binary as the ordinal written as an int and in XML
 * as the constant's name. createArray returns an array of the requested length typed to this enum.
 * A stream value of 0 decodes to the first declared constant, so the declaration order of the enum
 * is part of the binary format, while its constant names are part of the XML format.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.RnavRnpEquipmentKind;

public final class RnavRnpEquipmentKindMarshaller extends EnumMarshaller
{

	public static final RnavRnpEquipmentKindMarshaller instance =
			new RnavRnpEquipmentKindMarshaller();

	private RnavRnpEquipmentKindMarshaller()
	{
		super(RnavRnpEquipmentKind.class);
	}

	@Override
	public RnavRnpEquipmentKind[] createArray(int length)
	{
		return new RnavRnpEquipmentKind[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		stream.writeInt(RnavRnpEquipmentKind.class.cast(value)
			.ordinal());
	}

	@Override
	public RnavRnpEquipmentKind unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Any int below zero, or at least values().length, throws ArrayIndexOutOfBoundsException
		// here.
		return RnavRnpEquipmentKind.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
	{
		stream.setValue(RnavRnpEquipmentKind.class.cast(value)
			.name());
	}

	@Override
	public RnavRnpEquipmentKind fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// The text must equal a constant name exactly, including case; anything else throws
		// IllegalArgumentException.
		return RnavRnpEquipmentKind.valueOf(stream.getValue());
	}

}
