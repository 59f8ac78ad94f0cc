/*
 * Encodes RevalidationStatus enum values, in binary as the constant's ordinal written as an int
 * and in XML as the constant's name. For example, the third declared constant is written as 2 and
 * read back by indexing values() with 2. Reordering the enum's constants therefore changes the
 * binary meaning, while renaming one changes the XML.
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
import selveria.cfmu.cua.domain.flight.shared.RevalidationStatus;

public final class RevalidationStatusMarshaller extends EnumMarshaller
{

	public static final RevalidationStatusMarshaller instance =
			new RevalidationStatusMarshaller();

	private RevalidationStatusMarshaller()
	{
		super(RevalidationStatus.class);
	}

	@Override
	public RevalidationStatus[] createArray(int length)
	{
		return new RevalidationStatus[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		stream.writeInt(RevalidationStatus.class.cast(value)
			.ordinal());
	}

	@Override
	public RevalidationStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// An int outside 0 to values().length - 1 makes the array index throw
		// ArrayIndexOutOfBoundsException.
		return RevalidationStatus.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
	{
		stream.setValue(RevalidationStatus.class.cast(value)
			.name());
	}

	@Override
	public RevalidationStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// valueOf is case-sensitive and throws IllegalArgumentException for text that matches no
		// constant name.
		return RevalidationStatus.valueOf(stream.getValue());
	}

}
