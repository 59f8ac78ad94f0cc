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
import selveria.cfmu.cua.domain.atfcm.FlowRole;

// ================================================================================
/**
 * XML/Binary marshaller of the FlowRole enumeration.
 * @see FlowRole
 */
public final class FlowRoleMarshaller extends EnumMarshaller {
	// the unique instance of the marshaller 
	public static final FlowRoleMarshaller instance = new FlowRoleMarshaller();

	// ========== INITIALISATION METHODS ==========
	private FlowRoleMarshaller() {
		// The binary form is the ordinal and the XML form the name. Reordering FlowRole constants
		// changes stored binary values, and renaming one breaks stored XML.
		super(FlowRole.class);
	}

	// ========== PUBLIC BINARY (UN)MARSHALLING METHODS ==========

	@Override
	public FlowRole[] createArray(int length) {
		// Typed array factory, so FlowRole arrays keep their element type. A negative length
		// throws NegativeArraySizeException.
		return new FlowRole[length];
	}

	// Marshals a FlowRole into a stream. 
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// writes the marshalled object as an int 
		stream.writeInt(FlowRole.class.cast(value).ordinal());
	}

	// Unmarshals a FlowRole from a stream. 
	@Override
	public FlowRole unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// reads an int and create the corresponding FlowRole object 
		return FlowRole.values()[stream.readInt()];
	}

	// ========== PUBLIC XML (UN)MARSHALLING METHODS ==========

	// Creates a XML node for a FlowRole. 
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		// writes the marshalled object as a String and calls setValue() on the XML stream 
		stream.setValue(FlowRole.class.cast(value).name());
	}

	/**
	 * Accepts only an exact constant name. Unknown text makes valueOf throw
	 * IllegalArgumentException, and null text makes it throw NullPointerException.
	 */
	@Override
	public FlowRole fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// creates a FlowRole object from a value in the XML stream 
		return FlowRole.valueOf(stream.getValue());
	}
}
// ================================================================================
