/*
 * Reads and writes a miscellaneous item that carries one TaggedText value, in binary and in XML.
 * The item's base fields are handled by MiscellaneousItemMarshaller, and the value is added after
 * them. Value encoding is delegated to the type marshaller that TaggedTextMarshaller exposes,
 * captured during initialise, which must therefore run before any read or write. XML reading loops
 * over child nodes and dispatches each by name, claiming only value and passing the rest to the
 * parent.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class MiscellaneousTaggedTextMarshaller extends MiscellaneousItemMarshaller
{
	public static enum Attributes
	{
		id, description, customisable, customisationPath, useCases, value,
	}

	public static final MiscellaneousTaggedTextMarshaller instance = new MiscellaneousTaggedTextMarshaller(MiscellaneousTaggedText.class, false, true);

	/**
	 * Stays null until initialise assigns it, and all four marshalling directions use it.
	 */
	public AttributeMarshaller<Attributes> _value;

	protected MiscellaneousTaggedTextMarshaller(final Class<?> type,
												final boolean isAbstract,
												final boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();

		// Reuses TaggedTextMarshaller's own type marshaller, so the value is encoded exactly as a
		// standalone TaggedText would be.
		_value = new AttributeMarshaller<Attributes>(TaggedTextMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
	{
		// The parent's fields precede the value in the binary stream, and unmarshall reads them
		// back in that order.
		super.marshall(o, stream, context);
		final MiscellaneousTaggedText value = MiscellaneousTaggedText.class.cast(o);

		_value.marshall(value.getValue(), stream, context);
	}

	@Override
	public MiscellaneousTaggedText unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		final MiscellaneousTaggedText value = new MiscellaneousTaggedText();
		unmarshall(value, stream, context);

		return value;
	}

	protected void unmarshall(final MiscellaneousTaggedText value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
		// The cast relies on the delegated marshaller producing a TaggedText.
		value.setValue((TaggedText) _value.unmarshall(stream, context));
	}

	@Override
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);

		final MiscellaneousTaggedText value = MiscellaneousTaggedText.class.cast(o);
		// With a null value no value node is written, so reading the XML back leaves the field as
		// the new object has it.
		if (value.getValue() != null)
		{
			stream.startNode(Attributes.value.name());
			_value.toXml(value.getValue(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public MiscellaneousTaggedText fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		final MiscellaneousTaggedText value = new MiscellaneousTaggedText();

		// Each child is handled by attributeFromXml between moveDown and moveUp, so the reader
		// returns to this element before testing for more children.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(final MiscellaneousTaggedText value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		boolean result = false;

		MiscellaneousTaggedTextMarshaller.Attributes attribute = null;
		try
		{
			// An unknown name throws from valueOf with attribute still null. A known base name
			// such as description parses, falls to default and is left for the parent.
			attribute = MiscellaneousTaggedTextMarshaller.Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
				case value:
					value.setValue((TaggedText) _value.fromXml(stream, context));
					result = true;
					break;
				default:
					break;
			}
		}
		catch (final IllegalArgumentException iae)
		{
			// A set attribute means the exception rose from parsing the value content, so it is
			// rethrown.
			if (attribute != null)
			{
				throw iae;
			}
			//OK if no such attribute
			result = false;
		}

		if (result == false)
		{
			result = super.attributeFromXml(value, stream, context);
		}

		if (result == false)
		{
			// For example, a child named foo that neither level recognises aborts parsing with No
			// attribute foo in class MiscellaneousTaggedText.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MiscellaneousTaggedText");
		}
		else
		{
			return result;
		}
	}
}
