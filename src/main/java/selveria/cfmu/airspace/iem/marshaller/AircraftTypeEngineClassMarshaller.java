/*
 * Maps AircraftTypeEngineClass constants to an int ordinal in the binary form and to the
 * constant's name in XML, through one shared instance behind a private constructor.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.AircraftTypeEngineClass;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class AircraftTypeEngineClassMarshaller extends EnumMarshaller {
	public static final AircraftTypeEngineClassMarshaller instance = new AircraftTypeEngineClassMarshaller();
	private AircraftTypeEngineClassMarshaller() {
		super(AircraftTypeEngineClass.class);
	}
	
	public AircraftTypeEngineClass[] createArray(int length) {
		return new AircraftTypeEngineClass[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> os, MarshallingContext ctx) {
		// Binary data depends on declaration order: reordering the enum constants changes what
		// stored ordinals decode to.
		os.writeInt(AircraftTypeEngineClass.class.cast(value).ordinal());
	}

	public AircraftTypeEngineClass unmarshallValue(BinaryUnmarshaller<?> is, UnmarshallingContext ctx) {
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; for
		// example 2 decodes to the third declared constant.
		return AircraftTypeEngineClass.values()[is.readInt()];
	}

	public void toXml(Object value, XmlMarshaller os, XmlMarshallingContext ctx) {
		os.setValue(AircraftTypeEngineClass.class.cast(value).name());
	}

	public AircraftTypeEngineClass fromXml(XmlUnmarshaller is, XmlUnmarshallingContext ctx) {
		// valueOf needs the exact constant name and throws IllegalArgumentException for any other
		// text.
		return AircraftTypeEngineClass.valueOf(is.getValue());
	}
	
}
