/*
 * Serialises CDRStatus values, writing the constant's ordinal as an int in binary form and its
 * name as text in XML.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.CDRStatus;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class CDRStatusMarshaller extends EnumMarshaller
{
	public static final CDRStatusMarshaller instance = new CDRStatusMarshaller();

	private CDRStatusMarshaller()
	{
		super(CDRStatus.class);
	}

	@Override
	public CDRStatus[] createArray(int length)
	{
		return new CDRStatus[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Stored data depends on the declaration order of CDRStatus, so reordering or inserting
		// constants changes what existing data decodes to.
		stream.writeInt(CDRStatus.class.cast(value).ordinal());
	}

	@Override
	public CDRStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return CDRStatus.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
	{
		stream.setValue(CDRStatus.class.cast(value).name());
	}

	@Override
	public CDRStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// Text that matches no constant name throws IllegalArgumentException.
		return CDRStatus.valueOf(stream.getValue());
	}
}
