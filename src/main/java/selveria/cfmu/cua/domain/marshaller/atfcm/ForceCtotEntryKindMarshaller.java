/*
 * Converts the ForceCtotEntryKind enum to and from a binary stream and XML. The binary form is the
 * constant's ordinal written as an int, and reading indexes values() with the int read back. The
 * XML form is the constant's name as element text, and reading maps it back with valueOf. The
 * class is final with a private constructor, so the static instance is the only one.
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
import selveria.cfmu.cua.domain.atfcm.ForceCtotEntryKind;

/**
 * Marshaller for enum
 * <code>selveria.cfmu.cua.domain.atfcm.ForceCtotEntryKind</code>.
 */
public final class ForceCtotEntryKindMarshaller
extends EnumMarshaller
{
	/**
	 * Created when the class loads, so it exists before any class marshaller's initialise wraps it
	 * in an EnumTypeMarshaller.
	 */
	public static final ForceCtotEntryKindMarshaller instance = new ForceCtotEntryKindMarshaller();

	/**
	 * Private constructor for singleton class.
	 */
	private ForceCtotEntryKindMarshaller()
	{
		super(ForceCtotEntryKind.class);
	}

	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#createArray(int)
	 */
	@Override
	public ForceCtotEntryKind[] createArray(final int length)
	{
		// Gives the caller a correctly typed array. A negative length throws
		// NegativeArraySizeException.
		return(new ForceCtotEntryKind[length]);
	}

	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#marshallValue(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
	 */
	@Override
	public void marshallValue(final Object o, final BinaryMarshaller<?> stream,
			final MarshallingContext context)
	{
		final ForceCtotEntryKind value = ForceCtotEntryKind.class.cast(o);

		// Binary values depend on declaration order. The second constant is written as 1 and read
		// back as values()[1], so reordering or inserting constants changes the meaning of data
		// already written.
		stream.writeInt(value.ordinal());
	}

	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#unmarshallValue(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	@Override
	public ForceCtotEntryKind unmarshallValue(final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context)
	{
		// An int outside 0 to values().length minus 1 throws ArrayIndexOutOfBoundsException.
		return(ForceCtotEntryKind.values()[stream.readInt()]);
	}

	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
	 */
	@Override
	public void toXml(final Object o, final XmlMarshaller stream,
			final XmlMarshallingContext context)
	{
		final ForceCtotEntryKind value = ForceCtotEntryKind.class.cast(o);

		// Writes the exact constant name, so renaming a constant changes the XML text.
		stream.setValue(value.name());
	}

	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	@Override
	public ForceCtotEntryKind fromXml(final XmlUnmarshaller stream,
			final XmlUnmarshallingContext context)
	{
		// Text that matches no constant name exactly, including case, throws
		// IllegalArgumentException. Null text throws NullPointerException.
		return(ForceCtotEntryKind.valueOf(stream.getValue()));
	}
}
