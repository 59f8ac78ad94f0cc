/*
 * Handles the lastUpdate DateTime field of ExternalMapData, a type whose marshaller is flagged
 * abstract and so never creates instances itself. marshall and toXml work on any ExternalMapData
 * object that is passed in. The public unmarshall and fromXml always throw MarshallerException;
 * reading works only through the protected unmarshall and attributeFromXml, which fill an instance
 * that some caller has already constructed.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.map.ExternalMapData;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class ExternalMapDataMarshaller extends ClassMarshaller
{
	/**
	 * The true isAbstract flag goes with the refusing unmarshall and fromXml methods below.
	 */
	public static final ExternalMapDataMarshaller instance = new ExternalMapDataMarshaller(ExternalMapData.class, true,
			false);
	public AttributeMarshaller<Attributes> _lastUpdate;

	public enum Attributes
	{
		lastUpdate
	}

	protected ExternalMapDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		_lastUpdate = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		ExternalMapData value = ExternalMapData.class.cast(o);
		// The binary form here is just the lastUpdate value, and the protected unmarshall reads it
		// back from that same position.
		_lastUpdate.marshall(value.getLastUpdate(), stream, context);
	}

	@Override
	public ExternalMapData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// An abstract type cannot be instantiated here, so any direct binary read fails instead of
		// returning a partial object.
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
	}

	protected void unmarshall(ExternalMapData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// This protected overload is the working read path, and it expects a concrete instance
		// supplied by the caller.
		value.setLastUpdate((DateTime) _lastUpdate.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		ExternalMapData value = ExternalMapData.class.cast(o);
		// A null lastUpdate produces no node, so on the XML side the field is simply absent.
		if (value.getLastUpdate() != null)
		{
			stream.startNode(Attributes.lastUpdate.name());
			_lastUpdate.toXml(value.getLastUpdate(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public ExternalMapData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// XML reading likewise needs a caller-created instance passed to attributeFromXml, so this
		// entry point always throws.
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
	}

	protected boolean attributeFromXml(ExternalMapData value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// "lastUpdate" is the only accepted name; any other name, valid enum or not, reaches
			// the throw below because there is no superclass handler to fall back to.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
				case lastUpdate:
					value.setLastUpdate((DateTime) _lastUpdate.fromXml(stream, context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException e)
		{
			if (attribute != null)
			{
				throw e;
			}
		}
		if (!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ExternalMapData");
		return result;
	}
}
