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
import selveria.cfmu.cua.domain.atfcm.FlightType;

// ================================================================================
/**
 * XML/Binary marshaller of the FlightType enumeration.
 * @see FlightType
 */
public final class FlightTypeMarshaller extends EnumMarshaller {
	// the unique instance of the marshaller 
	public static final FlightTypeMarshaller instance = new FlightTypeMarshaller();

	// ========== INITIALISATION METHODS ==========
	private FlightTypeMarshaller() {
		// The binary form is the ordinal and the XML form is the constant name. Reordering or
		// inserting FlightType constants changes what stored binary values mean, and renaming one
		// breaks existing XML.
		super(FlightType.class);
	}

	// ========== PUBLIC BINARY (UN)MARSHALLING METHODS ==========

	@Override
	public FlightType[] createArray(int length) {
		// Typed array factory, so arrays of this enum come back as FlightType[] and not Object[].
		// A negative length throws NegativeArraySizeException.
		return new FlightType[length];
	}

	// Marshals a FlightType into a stream. 
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// writes the marshalled object as an int 
		stream.writeInt(FlightType.class.cast(value).ordinal());
	}

	// Unmarshals a FlightType from a stream. 
	@Override
	public FlightType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// reads an int and create the corresponding FlightType object 
		return FlightType.values()[stream.readInt()];
	}

	// ========== PUBLIC XML (UN)MARSHALLING METHODS ==========

	// Creates a XML node for a FlightType. 
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		// writes the marshalled object as a String and calls setValue() on the XML stream 
		stream.setValue(FlightType.class.cast(value).name());
	}

	/**
	 * Reads the name written by toXml. Text that matches no constant makes valueOf throw
	 * IllegalArgumentException, and null text makes it throw NullPointerException.
	 */
	@Override
	public FlightType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// creates a FlightType object from a value in the XML stream 
		return FlightType.valueOf(stream.getValue());
	}
}
// ================================================================================
