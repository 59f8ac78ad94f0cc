/*
 * Converts ExtendedDateType values to and from a binary stream and XML through the single shared
 * instance. The binary form is the constant's ordinal as an int and the XML form is its name, so
 * both the order and the spelling of the constants are part of the stored format.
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
import selveria.cfmu.cua.domain.ExtendedDateType;

/**
 * Marshaller for class selveria.cfmu.cua.domain.ExtendedDateType
 */
public final class ExtendedDateTypeMarshaller extends EnumMarshaller
{
	public final static ExtendedDateTypeMarshaller instance = new ExtendedDateTypeMarshaller();

	private ExtendedDateTypeMarshaller()
	{
		super(ExtendedDateType.class);
	}

	@Override
	public ExtendedDateType[] createArray(int length)
	{
		return new ExtendedDateType[length];
	}

	@Override
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Passing null throws NullPointerException from ordinal(), and a value of another type
		// throws ClassCastException from cast.
		stream.writeInt(ExtendedDateType.class.cast(value).ordinal());
	}

	@Override
	public ExtendedDateType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// An int outside 0 to values().length - 1, such as -1, throws
		// ArrayIndexOutOfBoundsException.
		return ExtendedDateType.values()[stream.readInt()];
	}

	@Override
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
	{
		stream.setValue(ExtendedDateType.class.cast(value).name());
	}

	@Override
	public ExtendedDateType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// valueOf matches case-sensitively and throws IllegalArgumentException for any text that
		// is not exactly a constant name.
		return ExtendedDateType.valueOf(stream.getValue());
	}
}
