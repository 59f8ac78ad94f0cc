/*
 * Converts YesNo values to and from a binary stream, where each value is its ordinal int, and to
 * and from XML text, where each value is its constant name. Callers reach it through the single
 * static instance.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.YesNo;

/**
 * Marshaller for YesNo enumeration. 
 */
public final class YesNoMarshaller extends EnumMarshaller
{
	public static final YesNoMarshaller instance = new YesNoMarshaller();
	
	private YesNoMarshaller()
	{
		super(YesNo.class);
	}
	
	public YesNo[] createArray(int length)
	{
		return new YesNo[length];
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		stream.writeInt(YesNo.class.cast(value).ordinal());
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @return The unmarshalled value
	 */
	public YesNo unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// The ordinal written by marshallValue is used as an index, so the binary form depends on
		// the declaration order of YesNo. An int outside the array bounds throws
		// ArrayIndexOutOfBoundsException.
		return YesNo.values()[stream.readInt()];
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
	{
		stream.setValue(YesNo.class.cast(value).name());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @return The unmarshalled value
	 */
	public YesNo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// valueOf accepts only an exact constant name and throws IllegalArgumentException for any
		// other text.
		return YesNo.valueOf(stream.getValue());
	}
}
