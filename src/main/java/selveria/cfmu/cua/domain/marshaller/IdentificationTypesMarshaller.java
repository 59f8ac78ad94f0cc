/*
 * Converts IdentificationTypes constants to and from their stored forms. The binary form is the
 * constant's ordinal as an int, and the XML form is the constant's name as the node's text. The
 * single instance comes from a private constructor.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.IdentificationTypes;

/** IdentificationTypesMarshaller. */
public final class IdentificationTypesMarshaller extends EnumMarshaller
{
	/**
	 * Instance of IdentificationTypesMarshaller.
	 */
	public static final IdentificationTypesMarshaller instance = new IdentificationTypesMarshaller();

	/**
	 * Private, so instance is the only object of this class.
	 */
	private IdentificationTypesMarshaller()
	{
		super(IdentificationTypes.class);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#createArray(int)
	 */
	@Override
	public IdentificationTypes[] createArray(int length)
	{
		// Returns a typed array with every slot null; for example, createArray(3) gives three
		// empty slots.
		return new IdentificationTypes[length];
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#marshallValue(java.lang.Object,
	 *      selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
	 */
	@Override
	public void marshallValue(Object value, BinaryMarshaller < ? > stream, MarshallingContext context)
	{
		// Stores the position in the declaration order. For example, the third declared constant
		// is written as 2, so reordering or inserting constants changes what stored data decodes
		// to.
		stream.writeInt(IdentificationTypes.class.cast(value).ordinal());
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#unmarshallValue(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller,
	 *      selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	@Override
	public IdentificationTypes unmarshallValue(BinaryUnmarshaller < ? > stream, UnmarshallingContext context)
	{
		// Indexes values() with the stored int. An int outside zero to values().length minus one
		// raises ArrayIndexOutOfBoundsException.
		return IdentificationTypes.values()[stream.readInt()];
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#toXml(java.lang.Object,
	 *      selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
	 */
	@Override
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
	{
		// XML holds the constant name, so unlike the binary form it does not depend on declaration
		// order.
		stream.setValue(IdentificationTypes.class.cast(value).name());
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
	 *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	@Override
	public IdentificationTypes fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// valueOf throws IllegalArgumentException when the text matches no constant name.
		return IdentificationTypes.valueOf(stream.getValue());
	}
}
