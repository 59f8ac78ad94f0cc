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
import selveria.cfmu.flight.iem.safa.MessageTemplateType;

/**
 * Maps MessageTemplateType by ordinal in binary and by constant name in XML. Reordering constants,
 * or inserting one before existing ones, breaks stored binary data. Renaming one breaks XML.
 */
public final class MessageTemplateTypeMarshaller extends EnumMarshaller {

  /** The marshaller instance. */
  public final static MessageTemplateTypeMarshaller instance = new MessageTemplateTypeMarshaller();
	
	/**
	 * Create a marshaller for the enumerated type.
	 */
	private MessageTemplateTypeMarshaller() {
		super(MessageTemplateType.class);
	}
	
	/**
	 * Create the array of the given length.
	 * 
	 * @param length the length of the array to create.
	 * 
	 * @return the new array.
	 */
	public MessageTemplateType[] createArray(int length) {
		// The array's component type is MessageTemplateType, so a cast to MessageTemplateType[]
		// succeeds. A negative length throws NegativeArraySizeException.
		return new MessageTemplateType[length];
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
		// Writes the zero-based position of the constant; for example, the third declared constant
		// is written as 2.
		stream.writeInt(MessageTemplateType.class.cast(value).ordinal());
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
	public MessageTemplateType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// An int that is negative, or not below the number of constants, throws
		// ArrayIndexOutOfBoundsException instead of yielding a value.
		return MessageTemplateType.values()[stream.readInt()];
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
		stream.setValue(MessageTemplateType.class.cast(value).name());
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
	public MessageTemplateType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Enum.valueOf needs the exact, case-sensitive constant name. An unknown name throws
		// IllegalArgumentException, and a null one throws NullPointerException.
		return MessageTemplateType.valueOf(stream.getValue());
	}
	
}
