/*
 * Converts the LinkedCdrConfirmationStatus enum. In binary, a constant is stored as its ordinal
 * int, and in XML it is stored as its constant name. The private constructor means the static
 * instance is the only one.
 */
package selveria.cfmu.cua.domain.marshaller.ciam;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ciam.LinkedCdrConfirmationStatus;

public final class LinkedCdrConfirmationStatusMarshaller extends EnumMarshaller
{
	public static final LinkedCdrConfirmationStatusMarshaller
		instance = new LinkedCdrConfirmationStatusMarshaller();

	private LinkedCdrConfirmationStatusMarshaller()
	{
		super(LinkedCdrConfirmationStatus.class);
	}

	@Override
	public LinkedCdrConfirmationStatus[] createArray(int length)
	{
		return new LinkedCdrConfirmationStatus[length];
	}

	public void marshallValue(
		Object object, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The ordinal depends on the order in which the constants are declared, so reordering or
		// inserting a constant changes what stored binary data decodes to.
		stream.writeInt(LinkedCdrConfirmationStatus.class.cast(object).ordinal());
	}

	@Override
	public LinkedCdrConfirmationStatus unmarshallValue(
		BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// The int is used directly as an index, so 0 gives the first declared constant and a value
		// outside the range throws ArrayIndexOutOfBoundsException.
		return LinkedCdrConfirmationStatus.values()[stream.readInt()];
	}

	public void toXml(
		Object object, XmlMarshaller stream, XmlMarshallingContext context)
	{
		stream.setValue(LinkedCdrConfirmationStatus.class.cast(object).name());
	}

	@Override
	public LinkedCdrConfirmationStatus fromXml(
		XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// valueOf needs an exact, case-sensitive match of a constant name and throws
		// IllegalArgumentException for any other text.
		return LinkedCdrConfirmationStatus.valueOf(stream.getValue());
	}
}
