/*
 * Converts ExtendedPeriodType values to and from a binary stream and XML through one shared
 * instance, which ExtendedPeriodMarshaller uses for its union discriminant. Binary values are
 * constant ordinals written as ints and XML values are constant names, so reordering or renaming
 * constants changes what is written and what stored data decodes to.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ExtendedPeriodType;

/**
 * Marshaller for class selveria.cfmu.cua.domain.ExtendedPeriodType
 */
public final class ExtendedPeriodTypeMarshaller extends EnumMarshaller
{
	public final static ExtendedPeriodTypeMarshaller instance = new ExtendedPeriodTypeMarshaller();

	private ExtendedPeriodTypeMarshaller()
	{
		super(ExtendedPeriodType.class);
	}

	@Override
	public ExtendedPeriodType[] createArray(int length)
	{
		return new ExtendedPeriodType[length];
	}

	@Override
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// A null value fails with NullPointerException, and a value of another type fails with
		// ClassCastException.
		stream.writeInt(ExtendedPeriodType.class.cast(value).ordinal());
	}

	@Override
	public ExtendedPeriodType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Reading an int that is negative or not below values().length throws
		// ArrayIndexOutOfBoundsException.
		return ExtendedPeriodType.values()[stream.readInt()];
	}

	@Override
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
	{
		stream.setValue(ExtendedPeriodType.class.cast(value).name());
	}

	@Override
	public ExtendedPeriodType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// Text that is not an exact constant name throws IllegalArgumentException.
		return ExtendedPeriodType.valueOf(stream.getValue());
	}
}
