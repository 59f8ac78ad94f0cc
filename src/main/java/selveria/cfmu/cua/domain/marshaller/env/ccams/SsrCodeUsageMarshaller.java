/*
 * Maps SsrCodeUsage values to their int ordinal in binary form and to the constant name in XML,
 * through one shared instance that SsrCodeDefinitionMarshaller wraps for its usage attribute.
 */
package selveria.cfmu.cua.domain.marshaller.env.ccams;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ccams.SsrCodeUsage;

public final class SsrCodeUsageMarshaller extends EnumMarshaller
{

	public static final SsrCodeUsageMarshaller instance = new SsrCodeUsageMarshaller();

	private SsrCodeUsageMarshaller()
	{
		super(SsrCodeUsage.class);
	}

	@Override
	public SsrCodeUsage[] createArray(int length)
	{
		return new SsrCodeUsage[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
		// The ordinal follows declaration order, so reordering or inserting SsrCodeUsage constants
		// changes what stored binary data decodes to.
		stream.writeInt(SsrCodeUsage.class.cast(value).ordinal());
    }

	@Override
	public SsrCodeUsage unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return SsrCodeUsage.values()[stream.readInt()];
    }

	@Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
		stream.setValue(SsrCodeUsage.class.cast(value).name());
	}

	@Override
    public SsrCodeUsage fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
		// valueOf needs the exact constant name and throws IllegalArgumentException for any other
		// text.
		return SsrCodeUsage.valueOf(stream.getValue());
	}

}
