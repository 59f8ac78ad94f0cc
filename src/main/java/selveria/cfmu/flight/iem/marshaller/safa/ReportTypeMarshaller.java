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
import selveria.cfmu.flight.iem.safa.ReportType;

/**
 * Binary form is the ordinal, and XML form is the constant name. Reordering or inserting constants
 * corrupts stored binary values, and renaming corrupts XML.
 */
public final class ReportTypeMarshaller extends EnumMarshaller {

  /** The marshaller instance. */
  public final static ReportTypeMarshaller instance = new ReportTypeMarshaller();
	
	/**
	 * Create a marshaller for the enumerated type.
	 */
	private ReportTypeMarshaller() {
		super(ReportType.class);
	}
	
	/**
	 * Create the array of the given length.
	 * 
	 * @param length the length of the array to create.
	 * 
	 * @return the new array.
	 */
	public ReportType[] createArray(int length) {
		// The component type is ReportType, so the result can be cast to ReportType[]. A negative
		// length throws NegativeArraySizeException.
		return new ReportType[length];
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
		// Writes the zero-based declaration index; for example, the first constant is written as
		// 0.
		stream.writeInt(ReportType.class.cast(value).ordinal());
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
	public ReportType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return ReportType.values()[stream.readInt()];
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
		stream.setValue(ReportType.class.cast(value).name());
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
	public ReportType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// The name must match a constant exactly, including case. An unknown name throws
		// IllegalArgumentException, and null throws NullPointerException.
		return ReportType.valueOf(stream.getValue());
	}
	
}
