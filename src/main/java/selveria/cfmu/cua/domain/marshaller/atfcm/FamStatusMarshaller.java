/*
 * Converts FamStatus values to and from an int in the binary stream and the constant's name in
 * XML, through one shared instance.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.FamStatus;

/** 
 * <p>Marshaller <code>FamStatusMarshaller</code></p>
 */
public final class FamStatusMarshaller extends EnumMarshaller {
	// Instance for unique enum class 
	public static final FamStatusMarshaller instance = new FamStatusMarshaller();
	
	// Private constructor 
	private FamStatusMarshaller() {
		super(FamStatus.class);
	}
	
	// Array factory 	
	public FamStatus[] createArray(int length) {
		return new FamStatus[length];
	}

	// Binary marshalling methods 
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The binary form is the constant's ordinal, so inserting, removing or reordering
		// FamStatus constants changes what already-written data decodes to.
		stream.writeInt(FamStatus.class.cast(value).ordinal());
	}
	
	public FamStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Indexes values() with the int just read; a negative number, or one equal to or above the
		// constant count, throws ArrayIndexOutOfBoundsException.
		return FamStatus.values()[stream.readInt()];
	}
	
	// Xml marshalling methods 
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(FamStatus.class.cast(value).name());
	}
	
	public FamStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// The text must exactly match a constant name as written by toXml; any other text throws
		// IllegalArgumentException, and null text throws NullPointerException.
		return FamStatus.valueOf(stream.getValue());
	}
	
}
