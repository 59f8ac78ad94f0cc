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
import selveria.cfmu.cua.domain.atfcm.ImpactSeverityIndicator_ADEXP;

/**
 * Marshaller for ImpactSeverityIndicator_ADEXP enumerated type
 *
 */
public final class ImpactSeverityIndicator_ADEXPMarshaller extends EnumMarshaller {

	/**
	 * Single shared instance; the constructor is private, so every caller uses this one.
	 */
	public static final ImpactSeverityIndicator_ADEXPMarshaller instance = new ImpactSeverityIndicator_ADEXPMarshaller();
	
	private ImpactSeverityIndicator_ADEXPMarshaller() {
		super(ImpactSeverityIndicator_ADEXP.class);
	}
	
	/**
	 * Creates a new ImpactSeverityIndicator_ADEXP array instance for the underlying enumerated type
	 * @param length the array length
	 * @return the array instance
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#createArray(int)
	 */
	public ImpactSeverityIndicator_ADEXP[] createArray(int length) {
		return new ImpactSeverityIndicator_ADEXP[length];
	}
	
	/**
	 * Marshalls a ImpactSeverityIndicator_ADEXP instance to an IEM stream<br>
	 * The ImpactSeverityIndicator_ADEXP enumerated literal ordinal is written as a 32-bit integer
	 */
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The binary form is the ordinal, so reordering, inserting or removing
		// ImpactSeverityIndicator_ADEXP constants changes how existing streams decode. A null
		// value fails here with NullPointerException.
		stream.writeInt(ImpactSeverityIndicator_ADEXP.class.cast(value).ordinal());
	}
	
	/**
	 * Unmarshalls a ImpactSeverityIndicator_ADEXP instance from an IEM stream
	 * @param stream the binary stream the ordinal is unmarshalled from
	 * @param context the initial context object for the whole bulk unmarshalling operation
	 * @return the unmarshalled ImpactSeverityIndicator_ADEXP instance
	 */
	public ImpactSeverityIndicator_ADEXP unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Must mirror marshallValue. An ordinal outside 0 to values().length - 1 throws
		// ArrayIndexOutOfBoundsException.
		return ImpactSeverityIndicator_ADEXP.values()[stream.readInt()];
	}

	/**
	 * Serializes the ImpactSeverityIndicator_ADEXP instance as a string of character to an XML stream
	 */
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		// XML stores the constant name rather than the ordinal, so renaming a constant breaks
		// existing XML but reordering does not.
		stream.setValue(ImpactSeverityIndicator_ADEXP.class.cast(value).name());
	}
	
	/**
	 * Unserializes a ImpactSeverityIndicator_ADEXP instance from an XML stream
	 * @param stream the XML stream the ImpactSeverityIndicator_ADEXP field is unserialized from
	 * @param context the initial context object for the whole bulk unserialization operation
	 * @return the unserialized ImpactSeverityIndicator_ADEXP instance
	 */
	public ImpactSeverityIndicator_ADEXP fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// The name must match exactly, case included. An unknown name throws
		// IllegalArgumentException and a null one throws NullPointerException.
		return ImpactSeverityIndicator_ADEXP.valueOf(stream.getValue());
	}

}
