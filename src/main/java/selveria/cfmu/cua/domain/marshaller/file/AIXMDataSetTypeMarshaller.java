/*
 * Converts AIXMDataSetType constants to an int ordinal in binary and to the constant name in XML,
 * through one shared instance. Because the binary form stores ordinals, reordering or inserting
 * constants changes what stored data decodes to, while renaming a constant breaks XML read-back.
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
import selveria.cfmu.cua.domain.file.AIXMDataSetType;

public final class AIXMDataSetTypeMarshaller extends EnumMarshaller
{
	public static final AIXMDataSetTypeMarshaller instance = new AIXMDataSetTypeMarshaller();

	private AIXMDataSetTypeMarshaller()
	{
		super(AIXMDataSetType.class);
	}

	@Override
	public AIXMDataSetType[] createArray(int length)
	{
		return new AIXMDataSetType[length];
	}

	@Override
	public void marshallValue(Object o, BinaryMarshaller<?> out, MarshallingContext context)
	{
		out.writeInt(AIXMDataSetType.class.cast(o).ordinal());
	}

	@Override
	public AIXMDataSetType unmarshallValue(BinaryUnmarshaller<?> in, UnmarshallingContext context)
	{
		// An int outside the range of the constant ordinals raises ArrayIndexOutOfBoundsException.
		return AIXMDataSetType.values()[in.readInt()];
	}

	@Override
	public void toXml(Object o, XmlMarshaller out, XmlMarshallingContext context)
	{
		out.setValue(AIXMDataSetType.class.cast(o).name());
	}

	@Override
	public AIXMDataSetType fromXml(XmlUnmarshaller in, XmlUnmarshallingContext context)
	{
		// Unknown text raises IllegalArgumentException; inside
		// AIXMControlFileMarshaller.attributeFromXml this is rethrown, because the attribute was
		// already resolved.
		return AIXMDataSetType.valueOf(in.getValue());
	}
}
