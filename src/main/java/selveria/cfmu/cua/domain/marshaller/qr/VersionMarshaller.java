/*
 * Converts Version enum values to and from binary and XML. Binary holds the constant's ordinal as
 * an int, and XML holds its name as the node text.
 */
package selveria.cfmu.cua.domain.marshaller.qr;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.qr.Version;

public final class VersionMarshaller extends EnumMarshaller {
	// === Class Attributes =========================================================================
	
	public static final VersionMarshaller instance = new VersionMarshaller();
	
	// === Instance Methods =========================================================================

	private VersionMarshaller() {
		super(Version.class);
	}
	
	@Override
	public Version[] createArray(int length) {
		return (new Version[length]);
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Because the ordinal is written, reordering or inserting Version constants changes which
		// value existing data decodes to. A null value fails with a NullPointerException.
		stream.writeInt(Version.class.cast(value).ordinal());		
	}

	@Override
	public Version unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException. For
		// example, 2 written for the third constant comes back as values()[2].
		return Version.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(Version.class.cast(value).name());		
	}
	
	@Override
	public Version fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {		
	    // valueOf matches the exact constant name and throws IllegalArgumentException for any
	    // other text.
	    return Version.valueOf(stream.getValue());
	}
}
