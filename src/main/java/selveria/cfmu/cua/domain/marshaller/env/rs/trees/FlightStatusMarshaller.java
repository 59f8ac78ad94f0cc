/*
 * Maps FlightStatus constants to their ordinal for the binary stream and to their name for XML, as
 * the enum-specific part behind FlightStatusConditionMarshaller. Stored binary data thus depends
 * on the declaration order of the constants, and XML data on their exact names.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs.trees;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.trees.FlightStatus;

public final class FlightStatusMarshaller extends EnumMarshaller {

	/**
	 * Only instance; the private constructor and final class rule out others.
	 */
	static public final FlightStatusMarshaller instance = new FlightStatusMarshaller();

	private FlightStatusMarshaller() {
		super(FlightStatus.class);
	}

	@Override
	public FlightStatus[] createArray(int size) {
		return new FlightStatus[size];
	}

	public void marshallValue(Object instance, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Example: the first declared constant is written as 0; inserting a constant before it
		// would make stored 0s read back as the new one.
		stream.writeInt(FlightStatus.class.cast(instance).ordinal());
	}

	@Override
	public FlightStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// An int outside the range of declared ordinals throws ArrayIndexOutOfBoundsException.
		return FlightStatus.values()[stream.readInt()];
	}

	public void toXml(Object instance, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(FlightStatus.class.cast(instance).name());
	}

	@Override
	public FlightStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Text that does not exactly match a constant name throws IllegalArgumentException.
		return FlightStatus.valueOf(stream.getValue());
	}

}
