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
import selveria.cfmu.cua.domain.ReferenceLocationType;

/**
 * Marshaller for enumeration ReferenceLocationType
 */
public final class ReferenceLocationTypeMarshaller extends EnumMarshaller
{
	/**
	 * Single instance: the constructor is private and the class final.
	 */
	public static final ReferenceLocationTypeMarshaller instance = new ReferenceLocationTypeMarshaller();
	
	/**
	 * Constructor of an enumeration marshaller
	 */
	private ReferenceLocationTypeMarshaller()
	{
		super(ReferenceLocationType.class);
	}
	
	/**
	 * Constructor of the array of enumeration
	 * @param length size of the array
	 * @return the array of enumeration (not null)
	 */
	@Override
	public ReferenceLocationType[] createArray(int length)
	{
		// Returns a typed array rather than Object[], so a caller can cast it to
		// ReferenceLocationType[].
		return new ReferenceLocationType[length];
	}
	
	/**
	 * Marshall the value of an enumeration instance
	 * @param value enumeration instance to marshall
	 * @param stream marshalling stream to put the enumeration instance
	 * @param context marshalling context
	 */	
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The binary form is the ordinal, so reordering or inserting ReferenceLocationType
		// constants changes what stored values mean.
		stream.writeInt(ReferenceLocationType.class.cast(value).ordinal());
	}
	
	/**
	 * Unmarshall an enumeration instance
	 * @param stream marshalling stream containing the enumeration instance
	 * @param context unmarshalling context
	 * @return the enumeration instance taken
	 */
	public ReferenceLocationType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// A value outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return ReferenceLocationType.values()[stream.readInt()];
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
		stream.setValue(ReferenceLocationType.class.cast(value).name());
	}
	
	/**
	 * Unmarshall an enumeration instance
	 * @param stream marshalling stream containing the enumeration instance
	 * @param context unmarshalling context
	 * @return the enumeration instance taken
	 */	
	public ReferenceLocationType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
		// null.
		return ReferenceLocationType.valueOf(stream.getValue());
	}
	

	

	
}
