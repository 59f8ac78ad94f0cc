package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.DatasetType;

/**
* IEM Marshaller <code>selveria.cfmu.common.iem.marshaller.DatasetTypeMarshaller</code>.
*
* Class used for marshalling <code>selveria.cfmu.common.iem.DatasetType</code> enumerated values.
*
* @see selveria.cfmu.common.iem.DatasetType
*/
public final class DatasetTypeMarshaller extends EnumMarshaller
{
	/** Singleton instance for the class marshaller */
	public static final DatasetTypeMarshaller instance = new DatasetTypeMarshaller();

	/**
	 * Constructor
	 */
	private DatasetTypeMarshaller()
	{
		super(DatasetType.class);
	}

	/**
	 * @see EnumMarshaller#createArray(int)
	 */
	public DatasetType[] createArray(int length)
	{
		return new DatasetType[length];
	}
	
	/**
	 * @see EnumMarshaller#marshallValue(Object, BinaryMarshaller, MarshallingContext)
	 */
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The binary form is the ordinal written as an int; for example, the third constant is
		// written as 2. Inserting or reordering DatasetType constants changes what existing data
		// decodes to.
		stream.writeInt(DatasetType.class.cast(value).ordinal());
	}
	
	/**
	 * @see EnumMarshaller#unmarshallValue(BinaryUnmarshaller, UnmarshallingContext)
	 */
	public DatasetType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// An int below 0 or at least values().length throws ArrayIndexOutOfBoundsException.
		return DatasetType.values()[stream.readInt()];
	}

	/**
	 * @see EnumMarshaller#toXml(Object, XmlMarshaller, XmlMarshallingContext)
	 */
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
	{
		stream.setValue(DatasetType.class.cast(value).name());
	}

	/**
	 * @see EnumMarshaller#fromXml(XmlUnmarshaller, XmlUnmarshallingContext)
	 */
	public DatasetType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// XML uses the constant name, so an unknown name throws IllegalArgumentException and a
		// null value throws NullPointerException.
		return DatasetType.valueOf(stream.getValue());
	}
}
