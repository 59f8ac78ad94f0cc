package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.safa.STSType;

/**
 * Encodes STSType by ordinal in binary and by name in XML. Declaration order and constant names
 * are therefore both part of the stored format.
 */
public final class STSTypeMarshaller extends EnumMarshaller {

  /** The marshaller instance. */
  public final static STSTypeMarshaller instance = new STSTypeMarshaller();
	
	/**
	 * Create a marshaller for the enumerated type.
	 */
	private STSTypeMarshaller() {
		super(STSType.class);
	}
	
	/**
	 * Create the array of the given length.
	 * 
	 * @param length the length of the array to create.
	 * 
	 * @return the new array.
	 */
	public STSType[] createArray(int length) {
		// The component type is STSType, so a cast to STSType[] holds. A negative length throws
		// NegativeArraySizeException.
		return new STSType[length];
	}
	
	/** 
	 * Marshall the value.
	 * 
	 * @param value the value to serialise.
	 * @param stream the binary stream to use.
	 * @param context the marshalling context in use.
	 * 
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#marshallValue(java.lang.Object, 
	 *          selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
	 */
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Writes the declaration index; for example, the second constant is written as 1.
		stream.writeInt(STSType.class.cast(value).ordinal());
	}
	
	/**
	 * Unmarshall an object. Unmarshalling requires the ordering to be the 
	 * same in the stream from which the marshalled version is read.
	 * 
	 * @param stream the binary stream to use.
	 * @param context the unmarshalling context to use.
	 * 
	 * @return the unmarshalled value.
	 * 
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#unmarshallValue(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, 
	 *          selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	public STSType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// A negative int, or one at or past the number of constants, throws
		// ArrayIndexOutOfBoundsException.
		return STSType.values()[stream.readInt()];
	}
	
	/** 
	 * Marshall the value to XML.
	 * 
	 * @param value the value to serialise.
	 * @param stream the stream to use.
	 * @param context the marshalling context to use.
	 * 
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#toXml(java.lang.Object, 
	 *          selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
	 */
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(STSType.class.cast(value).name());
	}
	
	/**
	 * Unmarshall an object from XML.
	 * 
	 * @param stream the stream to use.
	 * @param context the unmarshaller context.
	 * 
	 * @return the object.
	 * 
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, 
	 *          selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	public STSType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Needs the exact, case-sensitive constant name. An unknown name throws
		// IllegalArgumentException, and null throws NullPointerException.
		return STSType.valueOf(stream.getValue());
	}
	
}
