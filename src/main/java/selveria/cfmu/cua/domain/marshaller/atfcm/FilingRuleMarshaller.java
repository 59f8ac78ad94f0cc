/*
 * Converts FilingRule values to and from an int in the binary stream and the constant's name in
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
import selveria.cfmu.cua.domain.atfcm.FilingRule;

/** 
 * <p>Marshaller <code>FilingRuleMarshaller</code></p>
 */
public final class FilingRuleMarshaller extends EnumMarshaller {
	// Instance for unique enum class 
	public static final FilingRuleMarshaller instance = new FilingRuleMarshaller();
	
	// Private constructor 
	private FilingRuleMarshaller() {
		super(FilingRule.class);
	}
	
	// Array factory 	
	public FilingRule[] createArray(int length) {
		return new FilingRule[length];
	}

	// Binary marshalling methods 
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Encodes the constant by its ordinal, so adding a constant in the middle of FilingRule
		// makes older streams decode to different values.
		stream.writeInt(FilingRule.class.cast(value).ordinal());
	}
	
	public FilingRule unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Uses the read int as an index into values(); a value outside the valid range throws
		// ArrayIndexOutOfBoundsException instead of yielding null.
		return FilingRule.values()[stream.readInt()];
	}
	
	// Xml marshalling methods 
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(FilingRule.class.cast(value).name());
	}
	
	public FilingRule fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Requires the text to equal a constant's name exactly, as toXml produces; other text
		// throws IllegalArgumentException and null text throws NullPointerException.
		return FilingRule.valueOf(stream.getValue());
	}
	
}
