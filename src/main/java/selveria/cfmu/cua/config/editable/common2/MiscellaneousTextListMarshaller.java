/*
 * Reads and writes the text list form of a miscellaneous list, in binary and in XML.
 * MiscellaneousListMarshaller does all the field work. This class supplies only a fresh
 * MiscellaneousTextList, which the parent cannot create itself. The binary format and XML node
 * names are therefore the parent's, and XML children are parsed through the parent's attribute
 * dispatch.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class MiscellaneousTextListMarshaller extends MiscellaneousListMarshaller
{
	public static enum Attributes
	{
		id, description, customisable, customisationPath, useCases, items,
	}

	/**
	 * Flagged not abstract and final, so reading through this instance produces objects rather
	 * than throwing as the parent's does.
	 */
	public static final MiscellaneousTextListMarshaller instance = new MiscellaneousTextListMarshaller(MiscellaneousTextList.class, false, true);

	protected MiscellaneousTextListMarshaller(final Class<?> type,
											  final boolean isAbstract,
											  final boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
	}

	@Override
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
	{
		super.marshall(o, stream, context);
	}

	@Override
	public MiscellaneousTextList unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		final MiscellaneousTextList value = new MiscellaneousTextList();
		// Picks the protected overload for MiscellaneousTextList, which only calls the parent's
		// list reading.
		unmarshall(value, stream, context);

		return value;
	}

	protected void unmarshall(final MiscellaneousTextList value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
	}

	@Override
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
	}

	@Override
	public MiscellaneousTextList fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		final MiscellaneousTextList value = new MiscellaneousTextList();

		// Loops over the child nodes. moveUp after each child leaves the reader on this element
		// for the next check.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(final MiscellaneousTextList value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		boolean result = false;

		// result is false at this point, so the parent sees every node. The parent returns true or
		// throws with its own message naming MiscellaneousList, which means the throw below is not
		// reached.
		if (result == false)
		{
			result = super.attributeFromXml(value, stream, context);
		}

		if (result == false)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MiscellaneousTextList");
		}
		else
		{
			return result;
		}
	}
}
