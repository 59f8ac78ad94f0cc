/*
 * Converts ImpactLevel enum values for both formats: the ordinal is written as an int in binary,
 * and the constant name is the XML node text.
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
import selveria.cfmu.nop.iem.event.ImpactLevel;

public final class ImpactLevelMarshaller extends EnumMarshaller {
	
	public final static ImpactLevelMarshaller instance = new ImpactLevelMarshaller();

	private ImpactLevelMarshaller()
	{
		super(ImpactLevel.class);
	}
	
	@Override
	public ImpactLevel[] createArray(int length)
	{
		return new ImpactLevel[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Binary data depends on constant order, so changing the ImpactLevel declaration order
		// alters how stored ordinals decode.
		stream.writeInt(ImpactLevel.class.cast(value).ordinal());
	}

	@Override
	public ImpactLevel unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)	
	{
		// A stored int below 0 or at least values().length throws ArrayIndexOutOfBoundsException.
		return ImpactLevel.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) 
	{
		stream.setValue(ImpactLevel.class.cast(value).name());
	}

	@Override
	public ImpactLevel fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) 
	{
		// Text that does not exactly match a constant name throws IllegalArgumentException.
		return ImpactLevel.valueOf(stream.getValue());
	}
}
