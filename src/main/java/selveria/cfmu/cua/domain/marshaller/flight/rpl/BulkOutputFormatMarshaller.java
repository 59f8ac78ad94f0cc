/*
 * Converts BulkOutputFormat values to a binary int and to XML text, and back again;
 * BulkROMarshaller wraps this instance for its bulkOutputFormat field.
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
import selveria.cfmu.cua.domain.flight.rpl.BulkOutputFormat;

public final class BulkOutputFormatMarshaller extends EnumMarshaller
{

	public static final BulkOutputFormatMarshaller instance = new BulkOutputFormatMarshaller();

	private BulkOutputFormatMarshaller()
	{
		super(BulkOutputFormat.class);
	}

	@Override
	public BulkOutputFormat[] createArray(int length)
	{
		return new BulkOutputFormat[length];
	}

	@Override
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The ordinal is written, so adding or reordering enum constants changes what previously
		// written numbers decode to.
		stream.writeInt(BulkOutputFormat.class.cast(value).ordinal());
	}

	@Override
	public BulkOutputFormat unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// A number outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return BulkOutputFormat.values()[stream.readInt()];
	}

	@Override
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
	{
		stream.setValue(BulkOutputFormat.class.cast(value).name());
	}

	@Override
	public BulkOutputFormat fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// The text must exactly match a constant name; any other text makes valueOf throw
		// IllegalArgumentException.
		return BulkOutputFormat.valueOf(stream.getValue());
	}

}
