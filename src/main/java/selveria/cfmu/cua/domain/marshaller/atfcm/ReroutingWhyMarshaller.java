/*
 * Maps ReroutingWhy constants to their ordinal int in binary and to their constant name in XML,
 * through one shared instance.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ReroutingWhy;

/**
 * Enumeration marshaller for a ReroutingWhy element.
 */
public final class ReroutingWhyMarshaller extends EnumMarshaller
{

	public static final ReroutingWhyMarshaller instance = new ReroutingWhyMarshaller();

	/**
	 * Constructor (private because of singleton pattern).
	 */
	private ReroutingWhyMarshaller()
	{
		super(ReroutingWhy.class);
	}

	@Override
	public ReroutingWhy[] createArray(int length)
	{
		return new ReroutingWhy[length];
	}

	@Override
	public void marshallValue(Object e, BinaryMarshaller<?> bs, MarshallingContext context)
	{
		// Writes the ordinal, so reordering or inserting ReroutingWhy constants changes the
		// meaning of data already written; for example the third constant is written as 2.
		bs.writeInt((ReroutingWhy.class.cast(e)).ordinal());
	}

	@Override
	public ReroutingWhy unmarshallValue(BinaryUnmarshaller<?> bs, UnmarshallingContext context)
	{
		// An int outside 0 to values().length - 1 makes the array index throw
		// ArrayIndexOutOfBoundsException.
		return ReroutingWhy.values()[bs.readInt()];
	}

	@Override
	public void toXml(Object obj, XmlMarshaller xsw, XmlMarshallingContext context)
	{
		xsw.setValue(ReroutingWhy.class.cast(obj).name());
	}

	@Override
	public ReroutingWhy fromXml(XmlUnmarshaller xsr, XmlUnmarshallingContext context)
	{
		// valueOf is exact and case-sensitive; text that names no constant throws
		// IllegalArgumentException.
		return ReroutingWhy.valueOf(xsr.getValue());
	}
}
