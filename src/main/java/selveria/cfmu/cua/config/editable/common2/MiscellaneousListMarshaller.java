/*
 * Converts list-valued miscellaneous items to and from a binary stream and XML, adding an items
 * list after the fields that MiscellaneousItemMarshaller handles. The public read methods here
 * only throw, so concrete list marshallers create the object themselves and then call the
 * protected unmarshall and attributeFromXml overloads to fill it. initialise builds the _items
 * marshaller that every read and write path uses, so it must run before any of them.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.DynamicTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public class MiscellaneousListMarshaller extends MiscellaneousItemMarshaller
{
	public static enum Attributes
	{
		id, description, customisable, customisationPath, useCases, items,
	}

	/**
	 * Registered as abstract and not final, so reading through this instance fails and each
	 * concrete list type supplies its own instance.
	 */
	public static final MiscellaneousListMarshaller instance = new MiscellaneousListMarshaller(MiscellaneousList.class, true, false);

	/**
	 * Null until initialise runs, and every marshalling method here dereferences it.
	 */
	public AttributeMarshaller<Attributes> _items;

	protected MiscellaneousListMarshaller(final Class<?> type,
										  final boolean isAbstract,
										  final boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();

		// One ListTypeMarshaller over a DynamicTypeMarshaller serves binary and XML in both
		// directions, so element handling is not tied to a single element class here.
		_items = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(new DynamicTypeMarshaller()));
	}

	@Override
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
	{
		// Base fields go first and items last, and unmarshall reads in the same order, so the two
		// methods must change together.
		super.marshall(o, stream, context);
		final MiscellaneousList value = MiscellaneousList.class.cast(o);

		_items.marshall(value.getItems(), stream, context);
	}

	@Override
	public MiscellaneousList unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		// This marshaller cannot create an object, so subclasses override this method to build one
		// and pass it to the protected overload.
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
	}

	protected void unmarshall(final MiscellaneousList value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
		// The raw List cast keeps whatever elements the dynamic marshaller produced, without
		// checking their types.
		value.setItems((List) _items.unmarshall(stream, context));
	}

	@Override
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);

		final MiscellaneousList value = MiscellaneousList.class.cast(o);
		// A null list writes no items node, so reading that XML back never calls setItems.
		if (value.getItems() != null)
		{
			stream.startNode(Attributes.items.name());
			_items.toXml(value.getItems(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public MiscellaneousList fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
	}

	protected boolean attributeFromXml(final MiscellaneousList value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		boolean result = false;

		MiscellaneousListMarshaller.Attributes attribute = null;
		try
		{
			// valueOf throws IllegalArgumentException for a name outside Attributes and leaves
			// attribute null. For example, id matches but falls to default, while foo throws here.
			attribute = MiscellaneousListMarshaller.Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
				case items:
					value.setItems((List) _items.fromXml(stream, context));
					result = true;
					break;
				default:
					break;
			}
		}
		catch (final IllegalArgumentException iae)
		{
			// A non-null attribute means the exception came from parsing the items content, so it
			// is rethrown rather than treated as an unknown name.
			if (attribute != null)
			{
				throw iae;
			}
			//OK if no such attribute
			result = false;
		}

		if (result == false)
		{
			// Names not consumed here, such as id or description, are offered to the base
			// marshaller.
			result = super.attributeFromXml(value, stream, context);
		}

		if (result == false)
		{
			// For example, a node named foo that no level accepts ends the whole parse with No
			// attribute foo in class MiscellaneousList.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MiscellaneousList");
		}
		else
		{
			return result;
		}
	}
}
