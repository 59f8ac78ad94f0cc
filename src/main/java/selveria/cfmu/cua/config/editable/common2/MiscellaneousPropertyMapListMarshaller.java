/*
 * Reads and writes the property-map list form of a miscellaneous list, in binary and in XML. All
 * field handling is inherited from MiscellaneousListMarshaller. This class only supplies the
 * concrete object that the parent cannot create. Reading makes a new MiscellaneousPropertyMapList
 * and hands it to the inherited steps, so the binary layout and XML node names match the parent's
 * exactly.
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

public final class MiscellaneousPropertyMapListMarshaller extends MiscellaneousListMarshaller
{
	public static enum Attributes
	{
		id, description, customisable, customisationPath, useCases, items,
	}

	/**
	 * Marked not abstract and final, so unlike the parent's instance this one can read objects.
	 */
	public static final MiscellaneousPropertyMapListMarshaller instance = new MiscellaneousPropertyMapListMarshaller(MiscellaneousPropertyMapList.class, false, true);

	protected MiscellaneousPropertyMapListMarshaller(final Class<?> type,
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
	public MiscellaneousPropertyMapList unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		final MiscellaneousPropertyMapList value = new MiscellaneousPropertyMapList();
		// Overload resolution picks the protected method that takes MiscellaneousPropertyMapList,
		// and that method passes straight through to the parent's list reading.
		unmarshall(value, stream, context);

		return value;
	}

	protected void unmarshall(final MiscellaneousPropertyMapList value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
	}

	@Override
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
	}

	@Override
	public MiscellaneousPropertyMapList fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		final MiscellaneousPropertyMapList value = new MiscellaneousPropertyMapList();

		// Children are read one at a time. moveUp after each child returns the reader to this
		// element for the next hasMoreChildren check.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(final MiscellaneousPropertyMapList value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		boolean result = false;

		// result starts false, so every node goes to the parent, which either returns true or
		// throws. An unknown node therefore fails with the parent's message, which names
		// MiscellaneousList.
		if (result == false)
		{
			result = super.attributeFromXml(value, stream, context);
		}

		if (result == false)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MiscellaneousPropertyMapList");
		}
		else
		{
			return result;
		}
	}
}
