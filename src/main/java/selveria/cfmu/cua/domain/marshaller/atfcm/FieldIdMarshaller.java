/*
 * Converts FieldId values to and from an int in the binary stream and the constant's name in XML,
 * through one shared instance.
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
import selveria.cfmu.cua.domain.atfcm.FieldId;

/** 
 * <p>Marshaller <code>FieldIdMarshaller</code></p>
 */
public final class FieldIdMarshaller extends EnumMarshaller {
	// Instance for unique enum class 
	public static final FieldIdMarshaller instance = new FieldIdMarshaller();
	
	// Private constructor 
	private FieldIdMarshaller() {
		super(FieldId.class);
	}
	
	// Array factory 	
	public FieldId[] createArray(int length) {
		return new FieldId[length];
	}

	// Binary marshalling methods 
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Writes the constant's ordinal, so the binary meaning depends on the order of FieldId's
		// constants; reordering them changes how stored data decodes.
		stream.writeInt(FieldId.class.cast(value).ordinal());
	}
	
	public FieldId unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The int read back indexes values() directly; anything outside zero to the constant count
		// minus one throws ArrayIndexOutOfBoundsException.
		return FieldId.values()[stream.readInt()];
	}
	
	// Xml marshalling methods 
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(FieldId.class.cast(value).name());
	}
	
	public FieldId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Exact, case-sensitive name lookup matching what toXml writes with name(); unknown text
		// throws IllegalArgumentException and null text throws NullPointerException.
		return FieldId.valueOf(stream.getValue());
	}
	
}
