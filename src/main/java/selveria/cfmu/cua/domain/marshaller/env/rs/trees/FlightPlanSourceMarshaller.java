/*
 * Maps FlightPlanSource constants to an int in the binary form and to their name in XML, serving
 * as the enum-specific part used by FlightPlanSourceConditionMarshaller. Both forms depend on the
 * enum's declaration: the binary form on the order of constants and the XML form on their names.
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
import selveria.cfmu.cua.domain.env.rs.trees.FlightPlanSource;

public final class FlightPlanSourceMarshaller extends EnumMarshaller {

	/**
	 * Sole instance; the private constructor and final class prevent any other.
	 */
	static public final FlightPlanSourceMarshaller instance = new FlightPlanSourceMarshaller();

	private FlightPlanSourceMarshaller() {
		super(FlightPlanSource.class);
	}

	@Override
	public FlightPlanSource[] createArray(int size) {
		return new FlightPlanSource[size];
	}

	public void marshallValue(Object instance, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Example: the third declared constant is written as 2, and reading 2 returns it again;
		// reordering the constants changes what stored numbers mean.
		stream.writeInt(FlightPlanSource.class.cast(instance).ordinal());
	}

	@Override
	public FlightPlanSource unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// A number outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return FlightPlanSource.values()[stream.readInt()];
	}

	public void toXml(Object instance, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(FlightPlanSource.class.cast(instance).name());
	}

	@Override
	public FlightPlanSource fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// valueOf accepts only an exact constant name and throws IllegalArgumentException for any
		// other text.
		return FlightPlanSource.valueOf(stream.getValue());
	}

}
