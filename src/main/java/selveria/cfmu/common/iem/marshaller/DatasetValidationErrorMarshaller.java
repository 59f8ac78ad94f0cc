package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.DatasetValidationError;

/**
* IEM Marshaller <code>selveria.cfmu.common.iem.marshaller.DatasetValidationErrorMarshaller</code>.
*
* Class used for marshalling <code>selveria.cfmu.common.iem.DatasetValidationError</code> enumerated values.
*
* @see selveria.cfmu.common.iem.DatasetValidationError
*/
public final class DatasetValidationErrorMarshaller extends EnumMarshaller
{
	/** Singleton instance for the class marshaller */
	public static final DatasetValidationErrorMarshaller instance = new DatasetValidationErrorMarshaller();

	/**
	 * Constructor
	 */
	private DatasetValidationErrorMarshaller()
	{
		super(DatasetValidationError.class);
	}

	/**
	 * @see EnumMarshaller#createArray(int)
	 */
	public DatasetValidationError[] createArray(int length)
	{
		return new DatasetValidationError[length];
	}
	
	/**
	 * @see EnumMarshaller#marshallValue(Object, BinaryMarshaller, MarshallingContext)
	 */
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The binary form is the ordinal written as an int, so the declaration order of
		// DatasetValidationError constants is part of the format, and inserting or reordering
		// constants changes the meaning of existing data.
		stream.writeInt(DatasetValidationError.class.cast(value).ordinal());
	}
	
	/**
	 * @see EnumMarshaller#unmarshallValue(BinaryUnmarshaller, UnmarshallingContext)
	 */
	public DatasetValidationError unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// An int below 0 or at least values().length throws ArrayIndexOutOfBoundsException.
		return DatasetValidationError.values()[stream.readInt()];
	}

	/**
	 * @see EnumMarshaller#toXml(Object, XmlMarshaller, XmlMarshallingContext)
	 */
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
	{
		// XML uses name(), so renaming a constant breaks XML data, while reordering constants only
		// affects the binary form.
		stream.setValue(DatasetValidationError.class.cast(value).name());
	}

	/**
	 * @see EnumMarshaller#fromXml(XmlUnmarshaller, XmlUnmarshallingContext)
	 */
	public DatasetValidationError fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// An unknown name throws IllegalArgumentException, and a null value throws
		// NullPointerException.
		return DatasetValidationError.valueOf(stream.getValue());
	}
}
