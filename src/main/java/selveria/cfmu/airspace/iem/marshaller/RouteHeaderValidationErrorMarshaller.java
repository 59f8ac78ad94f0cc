/*
 * Converts RouteHeaderValidationError constants to and from their binary and XML forms through one
 * shared instance. Binary uses the constant's ordinal as an int, and XML uses its name.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.RouteHeaderValidationError;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class RouteHeaderValidationErrorMarshaller extends EnumMarshaller {

	public final static RouteHeaderValidationErrorMarshaller instance = new RouteHeaderValidationErrorMarshaller();

	private RouteHeaderValidationErrorMarshaller()
	{
		super(RouteHeaderValidationError.class);
	}

	@Override
	public RouteHeaderValidationError[] createArray(int length)
	{
		return new RouteHeaderValidationError[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Stores the position of the constant, not its name. Reordering or inserting constants in
		// RouteHeaderValidationError changes how previously written ints are read.
		stream.writeInt(RouteHeaderValidationError.class.cast(value).ordinal());
	}

	@Override
	public RouteHeaderValidationError unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Example: reading 2 returns the third constant. A negative int or one at least as large
		// as the constant count throws ArrayIndexOutOfBoundsException.
		return RouteHeaderValidationError.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
	{
		stream.setValue(RouteHeaderValidationError.class.cast(value).name());
	}

	@Override
	public RouteHeaderValidationError fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// Needs the exact constant name, case included. Any other text makes valueOf throw
		// IllegalArgumentException.
		return RouteHeaderValidationError.valueOf(stream.getValue());
	}

}
