/*
 * Converts MCDMUserCategory enum values to a binary int holding the constant's ordinal and to XML
 * text holding its name, through one shared instance.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMUserCategory;

public final class MCDMUserCategoryMarshaller extends EnumMarshaller
{
	public static final MCDMUserCategoryMarshaller instance = new MCDMUserCategoryMarshaller();

	private MCDMUserCategoryMarshaller()
	{
		super(MCDMUserCategory.class);
	}

    /*
	 * create array 
	 */
	@Override
	public MCDMUserCategory[] createArray(int length)
	{
	    return new MCDMUserCategory[length];
	}

	/*
	 * Marshalling
	 */
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The ordinal is positional, so reordering or inserting constants in MCDMUserCategory
		// changes what existing binary data decodes to; e.g. the third constant is written as 2.
		stream.writeInt(MCDMUserCategory.class.cast(value).ordinal());
	}

	/*
	 * Unmarshalling
	 */
	@Override
	public MCDMUserCategory unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// An int outside 0 to values().length-1 makes the array index throw
		// ArrayIndexOutOfBoundsException.
		return MCDMUserCategory.values()[stream.readInt()] ;
	}

	/*
	 * Marshall to Xml
	 */
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
	{
		stream.setValue(MCDMUserCategory.class.cast(value).name());
	}

	/*
	 * Unmarshall from Xml
	 */
	@Override
	public MCDMUserCategory fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// valueOf needs the exact constant name and throws IllegalArgumentException for any other
		// text.
		return MCDMUserCategory.valueOf(stream.getValue()) ;
	}
}
