/*
 * Converts BulkProcessorStatus values to a binary int and to XML text, and back again;
 * BulkProcessorStateMarshaller wraps this instance for its status field.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.rpl.BulkProcessorStatus;

public final class BulkProcessorStatusMarshaller extends EnumMarshaller
{

	public static final BulkProcessorStatusMarshaller instance = new BulkProcessorStatusMarshaller();

	private BulkProcessorStatusMarshaller()
	{
		super(BulkProcessorStatus.class);
	}

	@Override
	public BulkProcessorStatus[] createArray(int length)
	{
		return new BulkProcessorStatus[length];
	}

	@Override
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The ordinal is written, so adding or reordering enum constants changes what earlier
		// written numbers decode to.
		stream.writeInt(BulkProcessorStatus.class.cast(value).ordinal());
	}

	@Override
	public BulkProcessorStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// A number outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return BulkProcessorStatus.values()[stream.readInt()];
	}

	@Override
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
	{
		stream.setValue(BulkProcessorStatus.class.cast(value).name());
	}

	@Override
	public BulkProcessorStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// The text must exactly match a constant name; anything else makes valueOf throw
		// IllegalArgumentException.
		return BulkProcessorStatus.valueOf(stream.getValue());
	}

}
