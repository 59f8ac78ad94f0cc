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
import selveria.cfmu.cua.domain.atfcm.IncludeOrAll;

/**
 * Marshaller for IncludeOrAll enumerated type
 *
 */
public final class IncludeOrAllMarshaller extends EnumMarshaller {

	/**
	 * Single shared instance, reachable only through this field because the constructor is
	 * private.
	 */
	public static final IncludeOrAllMarshaller instance = new IncludeOrAllMarshaller();
	
	private IncludeOrAllMarshaller() {
		super(IncludeOrAll.class);
	}
	
	/**
	 * Creates a new IncludeOrAll array instance for the underlying enumerated type
	 * @param length the array length
	 * @return the array instance
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#createArray(int)
	 */
	public IncludeOrAll[] createArray(int length) {
		return new IncludeOrAll[length];
	}
	
	/**
	 * Marshalls a IncludeOrAll instance to an IEM stream<br>
	 * The IncludeOrAll enumerated literal ordinal is written as a 32-bit integer
	 */
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The declaration order of the IncludeOrAll constants is the binary format. Moving a
		// constant changes what already written ordinals mean.
		stream.writeInt(IncludeOrAll.class.cast(value).ordinal());
	}
	
	/**
	 * Unmarshalls a IncludeOrAll instance from an IEM stream
	 * @param stream the binary stream the ordinal is unmarshalled from
	 * @param context the initial context object for the whole bulk unmarshalling operation
	 * @return the unmarshalled IncludeOrAll instance
	 */
	public IncludeOrAll unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Reads the int written by marshallValue. An out-of-range ordinal throws
		// ArrayIndexOutOfBoundsException.
		return IncludeOrAll.values()[stream.readInt()];
	}

	/**
	 * Serializes the IncludeOrAll instance as a string of character to an XML stream
	 */
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		// The constant name is written, independent of the ordinal, so XML survives reordering but
		// not renaming.
		stream.setValue(IncludeOrAll.class.cast(value).name());
	}
	
	/**
	 * Unserializes a IncludeOrAll instance from an XML stream
	 * @param stream the XML stream the IncludeOrAll field is unserialized from
	 * @param context the initial context object for the whole bulk unserialization operation
	 * @return the unserialized IncludeOrAll instance
	 */
	public IncludeOrAll fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Requires an exact constant name. Anything else throws IllegalArgumentException.
		return IncludeOrAll.valueOf(stream.getValue());
	}

}
