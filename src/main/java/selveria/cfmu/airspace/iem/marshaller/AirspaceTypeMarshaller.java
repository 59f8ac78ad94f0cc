/*
 * Encodes AirspaceType constants as their int ordinal for binary streams and as their name for
 * XML, and is used by AirspaceHeaderMarshaller through an EnumTypeMarshaller wrapper.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.AirspaceType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class AirspaceTypeMarshaller extends EnumMarshaller {
	public static final AirspaceTypeMarshaller instance = new AirspaceTypeMarshaller();
	private AirspaceTypeMarshaller() {
		super(AirspaceType.class);
	}
	
	public AirspaceType[] createArray(int length) {
		return new AirspaceType[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> os, MarshallingContext ctx) {
		// Stored ordinals are tied to constant order, so inserting a constant before existing ones
		// changes how older data decodes.
		os.writeInt(AirspaceType.class.cast(value).ordinal());
	}

	public AirspaceType unmarshallValue(BinaryUnmarshaller<?> is, UnmarshallingContext ctx) {
		// A read value of 0 gives the first constant; a negative or too-large value throws
		// ArrayIndexOutOfBoundsException.
		return AirspaceType.values()[is.readInt()];
	}

	public void toXml(Object value, XmlMarshaller os, XmlMarshallingContext ctx) {
		os.setValue(AirspaceType.class.cast(value).name());
	}

	public AirspaceType fromXml(XmlUnmarshaller is, XmlUnmarshallingContext ctx) {
		// Throws IllegalArgumentException when the text is not exactly a constant name.
		return AirspaceType.valueOf(is.getValue());
	}
	
	
}
