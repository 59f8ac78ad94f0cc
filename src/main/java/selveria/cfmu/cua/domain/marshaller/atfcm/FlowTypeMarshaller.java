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
import selveria.cfmu.cua.domain.atfcm.FlowType;

// ================================================================================
/**
 * XML/Binary marshaller of the FlowType enumeration.
 * @see FlowType
 */
public final class FlowTypeMarshaller extends EnumMarshaller {
	// the unique instance of the marshaller 
	public static final FlowTypeMarshaller instance = new FlowTypeMarshaller();

	// ========== INITIALISATION METHODS ==========
	private FlowTypeMarshaller() {
		// The binary form is the ordinal and the XML form the name. Reordering FlowType constants
		// changes stored binary values, and renaming one breaks stored XML.
		super(FlowType.class);
	}

	// ========== PUBLIC BINARY (UN)MARSHALLING METHODS ==========

	@Override
	public FlowType[] createArray(int length) {
		// Typed array factory, so FlowType arrays keep their element type. A negative length
		// throws NegativeArraySizeException.
		return new FlowType[length];
	}

	// Marshals a FlowType into a stream. 
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// writes the marshalled object as an int 
		stream.writeInt(FlowType.class.cast(value).ordinal());
	}

	// Unmarshals a FlowType from a stream. 
	@Override
	public FlowType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// reads an int and create the corresponding FlowType object 
		return FlowType.values()[stream.readInt()];
	}

	// ========== PUBLIC XML (UN)MARSHALLING METHODS ==========

	// Creates a XML node for a FlowType. 
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		// writes the marshalled object as a String and calls setValue() on the XML stream 
		stream.setValue(FlowType.class.cast(value).name());
	}

	/**
	 * Accepts only an exact constant name. Unknown text makes valueOf throw
	 * IllegalArgumentException, and null text makes it throw NullPointerException.
	 */
	@Override
	public FlowType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// creates a FlowType object from a value in the XML stream 
		return FlowType.valueOf(stream.getValue());
	}
}
// ================================================================================
