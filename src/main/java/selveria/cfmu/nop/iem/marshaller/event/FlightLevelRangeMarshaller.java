/*
 * Converts FlightLevelRange values to and from binary and XML: binary carries the constant's
 * ordinal as an int, XML its name as the node text.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.FlightLevelRange;

public final class FlightLevelRangeMarshaller extends EnumMarshaller {
	
	public final static FlightLevelRangeMarshaller instance = new FlightLevelRangeMarshaller();

	private FlightLevelRangeMarshaller()
	{
		super(FlightLevelRange.class);
	}
	
	@Override
	public FlightLevelRange[] createArray(int length)
	{
		return new FlightLevelRange[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The ordinal is the wire form, so reordering or inserting FlightLevelRange constants
		// changes what existing binary data decodes to.
		stream.writeInt(FlightLevelRange.class.cast(value).ordinal());
	}

	@Override
	public FlightLevelRange unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)	
	{
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return FlightLevelRange.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) 
	{
		stream.setValue(FlightLevelRange.class.cast(value).name());
	}

	@Override
	public FlightLevelRange fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) 
	{
		// valueOf needs the exact constant name, case included, and throws
		// IllegalArgumentException for any other text.
		return FlightLevelRange.valueOf(stream.getValue());
	}
}
