/*
 * Encodes EnumSortingStrategy constants: in binary as the constant's ordinal written with
 * writeInt, and in XML as the constant's name. Its single instance comes from a private
 * constructor, and EnumColumnMarshaller uses it for the sorting strategy field.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class EnumSortingStrategyMarshaller extends EnumMarshaller
{
	public static final EnumSortingStrategyMarshaller instance = new EnumSortingStrategyMarshaller();
	
	private EnumSortingStrategyMarshaller()
	{
		super(EnumSortingStrategy.class);
	}

	@Override
	public EnumSortingStrategy[] createArray(int size)
	{
		return new EnumSortingStrategy[size];
	}

	public void marshallValue(Object object, BinaryMarshaller<?> binaryMarshaller, MarshallingContext marshallingContext)
	{
		// Ordinal encoding ties stored data to declaration order, so inserting or reordering
		// constants changes what existing streams decode to. For example, the third constant is
		// written as 2 and read back as values()[2].
		binaryMarshaller.writeInt(EnumSortingStrategy.class.cast(object).ordinal());
	}

	public EnumSortingStrategy unmarshallValue(BinaryUnmarshaller<?> binaryUnmarshaller, UnmarshallingContext unmarshallingContext)
	{
		// A number outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return EnumSortingStrategy.values()[binaryUnmarshaller.readInt()];
	}

	public void toXml(Object object, XmlMarshaller xmlMarshaller, XmlMarshallingContext xmlMarshallingContext)
	{
		xmlMarshaller.setValue(EnumSortingStrategy.class.cast(object).name());
	}

	public EnumSortingStrategy fromXml(XmlUnmarshaller xmlUnmarshaller, XmlUnmarshallingContext xmlUnmarshallingContext)
	{
		// A name that matches no constant makes valueOf throw IllegalArgumentException. If that
		// exception reaches EnumColumnMarshaller.attributeFromXml after the node name matched, it
		// is rethrown there.
		return EnumSortingStrategy.valueOf(xmlUnmarshaller.getValue());
	}
}
