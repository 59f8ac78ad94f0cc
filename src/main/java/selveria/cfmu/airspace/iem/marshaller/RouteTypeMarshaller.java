/*
 * Converts RouteType constants for RouteHeaderMarshaller's routeType field through one shared
 * instance. Binary form is the ordinal written as an int, and XML form is the constant name.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.RouteType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class RouteTypeMarshaller extends EnumMarshaller {

	public final static RouteTypeMarshaller instance = new RouteTypeMarshaller();

	private RouteTypeMarshaller()
	{
		super(RouteType.class);
	}

	@Override
	public RouteType[] createArray(int length)
	{
		return new RouteType[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Ties the stored value to declaration order in RouteType, so reordering the constants
		// changes how existing data reads back.
		stream.writeInt(RouteType.class.cast(value).ordinal());
	}

	@Override
	public RouteType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Example: reading 0 gives the first declared constant. An int outside 0 to count minus 1
		// throws ArrayIndexOutOfBoundsException.
		return RouteType.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
	{
		stream.setValue(RouteType.class.cast(value).name());
	}

	@Override
	public RouteType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// Text must equal a constant's name exactly, or valueOf throws IllegalArgumentException.
		return RouteType.valueOf(stream.getValue());
	}

}
