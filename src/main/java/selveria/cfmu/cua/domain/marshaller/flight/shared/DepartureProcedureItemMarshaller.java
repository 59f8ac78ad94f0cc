/*
 * Converts DepartureProcedureItem to and from binary and XML on top of the route item marshaller,
 * which handles the inherited fields before this class handles its five own. Three strings, an
 * array of extracted points and an environment unique id each go through an attribute marshaller
 * built in initialise. No presence flag is written, so marshall passes all five values to their
 * marshallers unconditionally. In XML each field becomes a child node named after its Attributes
 * constant and is left out when null. Reading dispatches on that name and falls back to the parent
 * for any other.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.DepartureProcedureItem;

public class DepartureProcedureItemMarshaller
extends RouteItemValueMarshaller
{
	public static final DepartureProcedureItemMarshaller instance = new DepartureProcedureItemMarshaller(
			DepartureProcedureItem.class, false, false);
	public static enum Attributes
	{
		adepDesignator,

		extractedPointList,

		icaoDesignator,

		orgnDesignator,

		sidEnvUniqueId
	}

	public AttributeMarshaller<Attributes> _adepDesignator;
	public AttributeMarshaller<Attributes> _extractedPointList;
	public AttributeMarshaller<Attributes> _icaoDesignator;
	public AttributeMarshaller<Attributes> _orgnDesignator;
	public AttributeMarshaller<Attributes> _sidEnvUniqueId;

	protected DepartureProcedureItemMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}


	@Override
	public void initialise()
	{
		super.initialise();
		_adepDesignator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// The point list is wrapped in an ArrayTypeMarshaller around the extracted point type
		// marshaller, so the whole array is one attribute. Each initialise call builds a new
		// wrapper.
		_extractedPointList = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ExtractedPointMarshaller.instance.getTypeMarshaller()));
		_icaoDesignator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_orgnDesignator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// The unique id reuses the type marshaller exposed by its own class marshaller.
		_sidEnvUniqueId = new AttributeMarshaller<Attributes>(EnvObjectUniqueIdMarshaller.instance.getTypeMarshaller());
	}

	@Override
	@SuppressWarnings("unchecked")
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The layout is the route item part, then adepDesignator, extractedPointList,
		// icaoDesignator, orgnDesignator and sidEnvUniqueId. unmarshall must read in exactly this
		// order.
		super.marshall(o, stream, context);
		DepartureProcedureItem value = DepartureProcedureItem.class.cast(o);
		_adepDesignator.marshall(value.getAdepDesignator(), stream, context);
		_extractedPointList.marshall(value.getExtractedPointList(), stream, context);
		_icaoDesignator.marshall(value.getIcaoDesignator(), stream, context);
		_orgnDesignator.marshall(value.getOrgnDesignator(), stream, context);
		_sidEnvUniqueId.marshall(value.getSidEnvUniqueId(), stream, context);
	}

	@Override
	public DepartureProcedureItem unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		DepartureProcedureItem value = new DepartureProcedureItem();
		unmarshall(value, stream, context);
		return value;
	}

	@SuppressWarnings("unchecked")
	protected void unmarshall(DepartureProcedureItem value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Filling the parent part into this same instance first keeps the read aligned with the
		// write order in marshall.
		super.unmarshall(value, stream, context);
		value.setAdepDesignator((java.lang.String)_adepDesignator.unmarshall(stream, context));
		// The cast to ExtractedPoint[] throws ClassCastException if the array marshaller returns
		// any other array type.
		value.setExtractedPointList((selveria.cfmu.cua.domain.flight.shared.ExtractedPoint[])_extractedPointList.unmarshall(stream, context));
		value.setIcaoDesignator((java.lang.String)_icaoDesignator.unmarshall(stream, context));
		value.setOrgnDesignator((java.lang.String)_orgnDesignator.unmarshall(stream, context));
		value.setSidEnvUniqueId((selveria.cfmu.cua.domain.flight.shared.EnvObjectUniqueId)_sidEnvUniqueId.unmarshall(stream, context));
	}

	@Override
	@SuppressWarnings("unchecked")
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		// Parent nodes come first. Each of the five own nodes is written only when its getter
		// returns non-null.
		super.toXml(o, stream, context);
		DepartureProcedureItem value = DepartureProcedureItem.class.cast(o);
		if(value.getAdepDesignator() != null)
		{
			stream.startNode(Attributes.adepDesignator.name());
			_adepDesignator.toXml(value.getAdepDesignator(), stream, context);
			stream.endNode();
		}
		if(value.getExtractedPointList() != null)
		{
			stream.startNode(Attributes.extractedPointList.name());
			_extractedPointList.toXml(value.getExtractedPointList(), stream, context);
			stream.endNode();
		}
		if(value.getIcaoDesignator() != null)
		{
			stream.startNode(Attributes.icaoDesignator.name());
			_icaoDesignator.toXml(value.getIcaoDesignator(), stream, context);
			stream.endNode();
		}
		if(value.getOrgnDesignator() != null)
		{
			stream.startNode(Attributes.orgnDesignator.name());
			_orgnDesignator.toXml(value.getOrgnDesignator(), stream, context);
			stream.endNode();
		}
		if(value.getSidEnvUniqueId() != null)
		{
			stream.startNode(Attributes.sidEnvUniqueId.name());
			_sidEnvUniqueId.toXml(value.getSidEnvUniqueId(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public DepartureProcedureItem fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		DepartureProcedureItem value = new DepartureProcedureItem();
		// Children are dispatched by name, so their order is free and a repeated name overwrites
		// the earlier value. With no children, all fields stay as the constructor set them.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(DepartureProcedureItem value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// An unknown name makes valueOf throw while attribute is still null. The catch
			// swallows it so the parent can try the name.
			attribute = Attributes.valueOf(stream.getNodeName());
        	switch (attribute)
        	{
	        case adepDesignator:
				value.setAdepDesignator((java.lang.String)_adepDesignator.fromXml(stream, context));
	            result = true;
	            break;
	        case extractedPointList:
				value.setExtractedPointList((selveria.cfmu.cua.domain.flight.shared.ExtractedPoint[])_extractedPointList.fromXml(stream, context));
	            result = true;
	            break;
	        case icaoDesignator:
				value.setIcaoDesignator((java.lang.String)_icaoDesignator.fromXml(stream, context));
	            result = true;
	            break;
	        case orgnDesignator:
				value.setOrgnDesignator((java.lang.String)_orgnDesignator.fromXml(stream, context));
	            result = true;
	            break;
	        case sidEnvUniqueId:
				value.setSidEnvUniqueId((selveria.cfmu.cua.domain.flight.shared.EnvObjectUniqueId)_sidEnvUniqueId.fromXml(stream, context));
	            result = true;
	            break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// An exception thrown while reading a known attribute's value is passed on unchanged.
			if (attribute != null)
			{
				throw e;
			}
			// Attribute not found
		}
		if(!result)
		{
			// Names of inherited route item fields reach the parent handler here. The error below
			// is thrown only if that also returns false.
			result = super.attributeFromXml(value, stream, context);
		}
		if(!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DepartureProcedureItem");
		}
		return result;
	}

}
