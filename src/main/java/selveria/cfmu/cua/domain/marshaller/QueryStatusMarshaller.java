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
import selveria.cfmu.cua.domain.QueryStatus;

/**
 * Marshaller for enumeration QueryStatus
 */
public final class QueryStatusMarshaller extends EnumMarshaller
{
	/**
	 * Single instance: the constructor is private and the class final.
	 */
	public static final QueryStatusMarshaller instance = new QueryStatusMarshaller();
	
	/**
	 * Constructor of an enumeration marshaller
	 */
	private QueryStatusMarshaller()
	{
		super(QueryStatus.class);
	}
	
	/**
	 * Constructor of the array of enumeration
	 * @param length size of the array
	 * @return the array of enumeration (not null)
	 */
	@Override
	public QueryStatus[] createArray(int length)
	{
		return new QueryStatus[length];
	}
	
	/**
	 * Marshall the value of an enumeration instance
	 * @param value enumeration instance to marshall
	 * @param stream marshalling stream to put the enumeration instance
	 * @param context marshalling context
	 */	
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The binary form is the ordinal, so reordering or inserting QueryStatus constants changes
		// what already-written values mean.
		stream.writeInt(QueryStatus.class.cast(value).ordinal());
	}
	
	/**
	 * Unmarshall an enumeration instance
	 * @param stream marshalling stream containing the enumeration instance
	 * @param context unmarshalling context
	 * @return the enumeration instance taken
	 */
	public QueryStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// A value outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return QueryStatus.values()[stream.readInt()];
	}	
	
	
	/**
	 * Marshall the value of an enumeration instance
	 * @param value enumeration instance to marshall
	 * @param stream marshalling stream to put the enumeration instance
	 * @param context marshalling context
	 */	
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
	{
		// The XML form is the constant name and does not depend on order. Renaming a constant
		// breaks reading existing XML.
		stream.setValue(QueryStatus.class.cast(value).name());
	}
	
	/**
	 * Unmarshall an enumeration instance
	 * @param stream marshalling stream containing the enumeration instance
	 * @param context unmarshalling context
	 * @return the enumeration instance taken
	 */	
	public QueryStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
		// null.
		return QueryStatus.valueOf(stream.getValue());
	}
	

	

	
}
