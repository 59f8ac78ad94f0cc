/*
 * Converts AIXMFeatureType constants to an int ordinal in binary and to the constant name in XML,
 * through one shared instance created by the private constructor. Since binary data holds only
 * ordinals, the constant order must stay the same between writer and reader, and the XML side
 * depends on constant names staying the same.
 */
package selveria.cfmu.cua.domain.marshaller.file;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.file.AIXMFeatureType;

public final class AIXMFeatureTypeMarshaller extends EnumMarshaller
{
	public static final AIXMFeatureTypeMarshaller instance = new AIXMFeatureTypeMarshaller();

	private AIXMFeatureTypeMarshaller()
	{
		super(AIXMFeatureType.class);
	}

	@Override
	public AIXMFeatureType[] createArray(int length)
	{
		return new AIXMFeatureType[length];
	}

	@Override
	public void marshallValue(Object o, BinaryMarshaller<?> out, MarshallingContext context)
	{
		out.writeInt(AIXMFeatureType.class.cast(o).ordinal());
	}

	@Override
	public AIXMFeatureType unmarshallValue(BinaryUnmarshaller<?> in, UnmarshallingContext context)
	{
		// An int outside the range of the constant ordinals raises ArrayIndexOutOfBoundsException.
		return AIXMFeatureType.values()[in.readInt()];
	}

	@Override
	public void toXml(Object o, XmlMarshaller out, XmlMarshallingContext context)
	{
		out.setValue(AIXMFeatureType.class.cast(o).name());
	}

	@Override
	public AIXMFeatureType fromXml(XmlUnmarshaller in, XmlUnmarshallingContext context)
	{
		// The text must match a constant name exactly, including case, or valueOf raises
		// IllegalArgumentException.
		return AIXMFeatureType.valueOf(in.getValue());
	}
}
