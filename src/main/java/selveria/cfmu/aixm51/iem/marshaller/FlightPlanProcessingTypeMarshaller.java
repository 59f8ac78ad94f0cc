/*
 * Maps FlightPlanProcessingType constants to a binary int and to an XML text value, and back
 * again. The binary form is the constant's ordinal, so reordering or inserting constants changes
 * how earlier written data reads back. The XML form is the constant name.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.FlightPlanProcessingType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class FlightPlanProcessingTypeMarshaller extends EnumMarshaller
{
	public static final FlightPlanProcessingTypeMarshaller instance = new FlightPlanProcessingTypeMarshaller();

	/** Constructor */
	private FlightPlanProcessingTypeMarshaller()
	{
		super(FlightPlanProcessingType.class);
	}

	@Override
	public FlightPlanProcessingType[] createArray(int length)
	{
		// Returns an array typed to this enum so that callers building arrays of it get the right
		// component type.
		return new FlightPlanProcessingType[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// For example, the third declared constant is written as 2.
		stream.writeInt( FlightPlanProcessingType.class.cast(value).ordinal() );
	}

	@Override
	public FlightPlanProcessingType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// An int outside 0 to values().length-1 throws ArrayIndexOutOfBoundsException.
		return FlightPlanProcessingType.values()[ stream.readInt() ];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
	{
		stream.setValue( FlightPlanProcessingType.class.cast(value).name() );
	}

	@Override
	public FlightPlanProcessingType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// Text that is not exactly a constant name, including a difference only in case, throws
		// IllegalArgumentException.
		return FlightPlanProcessingType.valueOf(stream.getValue());
	}


}
