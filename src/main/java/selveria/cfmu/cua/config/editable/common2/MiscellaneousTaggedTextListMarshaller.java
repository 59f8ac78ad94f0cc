/*
 * Reads and writes the tagged-text list form of a miscellaneous list, in binary and in XML. Every
 * field, including the items list, is handled by MiscellaneousListMarshaller. This class only
 * creates a MiscellaneousTaggedTextList for the parent to fill. Binary output is identical to what
 * the parent writes, and XML reading feeds each child node through the parent's attribute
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

public final class MiscellaneousTaggedTextListMarshaller extends MiscellaneousListMarshaller
{
	public static enum Attributes
	{
		id, description, customisable, customisationPath, useCases, items,
	}

	/**
	 * Not abstract and final, so this instance can build objects, unlike the parent's.
	 */
	public static final MiscellaneousTaggedTextListMarshaller instance = new MiscellaneousTaggedTextListMarshaller(MiscellaneousTaggedTextList.class, false, true);

	protected MiscellaneousTaggedTextListMarshaller(final Class<?> type,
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
	public MiscellaneousTaggedTextList unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		final MiscellaneousTaggedTextList value = new MiscellaneousTaggedTextList();
		// Resolves to the protected overload taking MiscellaneousTaggedTextList, which defers
		// entirely to the parent's field reading.
		unmarshall(value, stream, context);

		return value;
	}

	protected void unmarshall(final MiscellaneousTaggedTextList value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
	}

	@Override
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
	}

	@Override
	public MiscellaneousTaggedTextList fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		final MiscellaneousTaggedTextList value = new MiscellaneousTaggedTextList();

		// One child node per pass. Moving back up after each child keeps the reader on this
		// element so hasMoreChildren sees the remaining siblings.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(final MiscellaneousTaggedTextList value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		boolean result = false;

		// Since result is initialised to false, this branch always runs. The parent accepts the
		// node or throws with a message naming MiscellaneousList, so an unknown name never reaches
		// the throw below.
		if (result == false)
		{
			result = super.attributeFromXml(value, stream, context);
		}

		if (result == false)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MiscellaneousTaggedTextList");
		}
		else
		{
			return result;
		}
	}
}
