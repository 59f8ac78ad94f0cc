/*
 * Maps ReportType enum values to their ordinal int in binary form and to their constant name in
 * XML. The private constructor leaves instance as the only object of this class. Binary reading
 * indexes ReportType.values() with the int it reads, so reordering or inserting constants changes
 * the meaning of stored data. XML reading uses valueOf on the element text, so the names must
 * match the constants exactly.
 */
package selveria.cfmu.adr.iem.marshaller.castar;

import selveria.cfmu.adr.iem.castar.ReportType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/******************************************************************************
 * Marshaller for ReportType
 *****************************************************************************/
public final class ReportTypeMarshaller extends EnumMarshaller
{

	/**
	 * The unique instance of this marshaller
	 */
	public final static ReportTypeMarshaller instance = new ReportTypeMarshaller();

	/**
	 * Private, so callers must use the shared instance.
	 */
	private ReportTypeMarshaller() {
		super(ReportType.class);
	}

	/**
	 * Create an array of ReportType
	 * {@inheritDoc}
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#createArray(int)
	 */
	public ReportType[] createArray(int length)
	{
		// Returns an array of the given length with every slot null. A negative length throws
		// NegativeArraySizeException.
		return new ReportType[length];
	}

	/**
	 * {@inheritDoc}
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#marshallValue(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
	 */
	@Override
	public void marshallValue(Object value,
			BinaryMarshaller<?> stream,
			MarshallingContext context)
	{
		// Writes the position of the constant in its declaration, so the first constant is written
		// as 0.
		stream.writeInt(ReportType.class.cast(value).ordinal());
	}

	/**
	 * {@inheritDoc}
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#unmarshallValue(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	@Override
	public ReportType unmarshallValue(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context)
	{
		// The int read is used directly as an index, so a value below 0 or at least the number of
		// constants throws ArrayIndexOutOfBoundsException.
		return (ReportType.values())[stream.readInt()];
	}

	/**
	 * {@inheritDoc}
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
	 */
	@Override
	public void toXml(Object value, XmlMarshaller stream,
			XmlMarshallingContext context)
	{
		// Writes name(), the exact declared identifier, which is what valueOf expects when the
		// value is read back.
		stream.setValue(ReportType.class.cast(value).name());
	}

	/**
	 * {@inheritDoc}
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	@Override
	public ReportType fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context)
	{
		// valueOf is case-sensitive: unknown text throws IllegalArgumentException and null text
		// throws NullPointerException.
		return ReportType.valueOf(stream.getValue());
	}
}
