/*
 * Converts ScenarioRef objects, which hold three string fields, to and from a positional binary
 * stream and an XML tree of named child nodes. initialise must run first, to build the three
 * string attribute marshallers. marshall and unmarshall use one fixed field order. toXml skips
 * null fields, and fromXml looks up each child node by name through attributeFromXml. The class is
 * not final and its constructor and helper methods are protected.
 */
package selveria.cfmu.nop.iem.marshaller.scenario;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.scenario.ScenarioRef;

public class ScenarioRefMarshaller extends ClassMarshaller
{

	/**
	 * These names are also the XML element names, so renaming one changes the XML format.
	 */
	public enum Attributes
	{
		id,
		name,
		windId
	}

	/**
	 * Shared instance, created with isFinal false.
	 */
	public static final ScenarioRefMarshaller instance = new ScenarioRefMarshaller(ScenarioRef.class, false, false);
	public AttributeMarshaller<ScenarioRefMarshaller.Attributes> _id;
	public AttributeMarshaller<ScenarioRefMarshaller.Attributes> _name;
	public AttributeMarshaller<ScenarioRefMarshaller.Attributes> _windId;

	protected ScenarioRefMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		_id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_windId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	/**
	 * Writes id, name and windId in that order, with no presence flags; each string, null or not,
	 * is left to its attribute marshaller.
	 */
	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		ScenarioRef value = ScenarioRef.class.cast(obj);
		_id.marshall(value.getId(), stream, context);
		_name.marshall(value.getName(), stream, context);
		_windId.marshall(value.getWindId(), stream, context);
	}

	@Override
	public ScenarioRef unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		ScenarioRef value = new ScenarioRef();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Must read in the same order marshall writes, or values land in the wrong fields.
	 */
	protected void unmarshall(ScenarioRef value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setId((String) _id.unmarshall(stream, context));
		value.setName((String) _name.unmarshall(stream, context));
		value.setWindId((String) _windId.unmarshall(stream, context));
	}

	/**
	 * A null field produces no node, so fromXml leaves that field as new ScenarioRef() sets it.
	 */
	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context)
	{
		ScenarioRef value = ScenarioRef.class.cast(obj);
		if (value.getId() != null)
		{
			stream.startNode(Attributes.id.name());
			_id.toXml(value.getId(), stream, context);
			stream.endNode();
		}
		if (value.getName() != null)
		{
			stream.startNode(Attributes.name.name());
			_name.toXml(value.getName(), stream, context);
			stream.endNode();
		}
		if (value.getWindId() != null)
		{
			stream.startNode(Attributes.windId.name());
			_windId.toXml(value.getWindId(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * Each child node is handled between moveDown and moveUp; a repeated node overwrites the
	 * earlier value.
	 */
	@Override
	public ScenarioRef fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		ScenarioRef value = new ScenarioRef();
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Returns true or throws. valueOf is case-sensitive, so a node named windID fails the lookup
	 * with attribute still null, the exception is swallowed, and the method throws "No attribute
	 * windID in class ScenarioRef". An IllegalArgumentException thrown by a string marshaller
	 * after a match is passed on unchanged.
	 */
	protected boolean attributeFromXml(ScenarioRef value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
				case id:
					value.setId((String) _id.fromXml(stream, context));
					result = true;
					break;
				case name:
					value.setName((String) _name.fromXml(stream, context));
					result = true;
					break;
				case windId:
					value.setWindId((String) _windId.fromXml(stream, context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException illegal)
		{
			if (attribute != null)
			{
				throw illegal;
			}
		}
		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ScenarioRef");
		}
		return result;
	}
}
