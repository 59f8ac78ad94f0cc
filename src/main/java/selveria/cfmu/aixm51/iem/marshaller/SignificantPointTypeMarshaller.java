/*
 * Converts SignificantPointType enum values: in binary as the constant's ordinal written as an
 * int, and in XML as the constant's name used as element text. It is a stateless singleton that
 * SignificantPointMarshaller wraps in an EnumTypeMarshaller for its pointType property.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.SignificantPointType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final  class SignificantPointTypeMarshaller extends EnumMarshaller
{

	public static final SignificantPointTypeMarshaller instance = new SignificantPointTypeMarshaller();
	
	/**
	 * The private constructor means instance is the only object of this class.
	 */
	private SignificantPointTypeMarshaller()
	{
		super(SignificantPointType.class);
	}

	/**
	 * Returns a typed array of the given length with every slot null.
	 */
	public SignificantPointType[] createArray(int length)
	{
		return new SignificantPointType[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The binary form depends on declaration order: a constant declared third is written as 2
		// and read back as values()[2]. Reordering or inserting constants therefore changes the
		// meaning of stored data.
		stream.writeInt(SignificantPointType.class.cast(value).ordinal());
	}
	
	public SignificantPointType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return SignificantPointType.values()[stream.readInt()];		
	}
	
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
	{
		stream.setValue(SignificantPointType.class.cast(value).name());
	}
	
	public SignificantPointType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// The text must match a constant name exactly, including case; otherwise valueOf throws
		// IllegalArgumentException.
		return SignificantPointType.valueOf(stream.getValue());
	}	
}
