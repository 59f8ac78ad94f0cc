/*
 * Reads and writes a miscellaneous item whose payload is a map from string keys to string values,
 * in binary and in XML. The base fields come from MiscellaneousItemMarshaller, and the map follows
 * them under the name value. initialise builds the map marshaller used in all four directions, so
 * it must run before any read or write. XML reading walks each child node and sends it through
 * attributeFromXml, which handles value here and passes every other name to the parent.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MapTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.Map;

public final class MiscellaneousPropertyMapMarshaller extends MiscellaneousItemMarshaller
{
	public static enum Attributes
	{
		id, description, customisable, customisationPath, useCases, value,
	}

	public static final MiscellaneousPropertyMapMarshaller instance = new MiscellaneousPropertyMapMarshaller(MiscellaneousPropertyMap.class, false, true);

	/**
	 * Null until initialise runs, and every marshalling method dereferences it.
	 */
	public AttributeMarshaller<Attributes> _value;

	protected MiscellaneousPropertyMapMarshaller(final Class<?> type,
												 final boolean isAbstract,
												 final boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();

		// Keys and values both use the string marshaller, which is why the Map<String, String>
		// casts below hold for data this class wrote.
		_value = new AttributeMarshaller<Attributes>(new MapTypeMarshaller(StringTypeMarshaller.instance, StringTypeMarshaller.instance));
	}

	@Override
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
	{
		// Base fields are written first and the map second, matching the read order in unmarshall.
		super.marshall(o, stream, context);
		final MiscellaneousPropertyMap value = MiscellaneousPropertyMap.class.cast(o);

		_value.marshall(value.getValue(), stream, context);
	}

	@Override
	public MiscellaneousPropertyMap unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		final MiscellaneousPropertyMap value = new MiscellaneousPropertyMap();
		unmarshall(value, stream, context);

		return value;
	}

	protected void unmarshall(final MiscellaneousPropertyMap value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
		// Unchecked cast. The map is taken as string-to-string without its entries being
		// inspected.
		value.setValue((Map<String, String>) _value.unmarshall(stream, context));
	}

	@Override
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);

		final MiscellaneousPropertyMap value = MiscellaneousPropertyMap.class.cast(o);
		// A null map produces no value node, so after an XML round trip the field keeps whatever
		// the new object starts with.
		if (value.getValue() != null)
		{
			stream.startNode(Attributes.value.name());
			_value.toXml(value.getValue(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public MiscellaneousPropertyMap fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		final MiscellaneousPropertyMap value = new MiscellaneousPropertyMap();

		// Each child is read in turn. moveUp after every child puts the reader back at this
		// element before the next hasMoreChildren check.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(final MiscellaneousPropertyMap value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		boolean result = false;

		MiscellaneousPropertyMapMarshaller.Attributes attribute = null;
		try
		{
			// A name outside Attributes makes valueOf throw while attribute is still null. For
			// example, a node named id parses to id, hits default and goes to the parent.
			attribute = MiscellaneousPropertyMapMarshaller.Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
				case value:
					value.setValue((Map<String, String>) _value.fromXml(stream, context));
					result = true;
					break;
				default:
					break;
			}
		}
		catch (final IllegalArgumentException iae)
		{
			// A non-null attribute means the map content itself failed to parse, so that error is
			// passed on instead of being swallowed.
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
			// Reached when neither this class nor the parent accepts the node, as in No attribute
			// foo in class MiscellaneousPropertyMap.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MiscellaneousPropertyMap");
		}
		else
		{
			return result;
		}
	}
}
