/*
 * Converts DepartureProcedureICAOId, made of a point id, an optional version number and a route
 * indicator, to and from binary and XML. The two strings pass straight through their attribute
 * marshallers. The int version number carries a presence flag in binary and is written as a child
 * node only when set. marshall and unmarshall share one fixed field order: pointId, then the flag
 * and version, then routeIndicator. initialise must run first to create the attribute marshallers.
 * XML reading accepts the three child names in any order and rejects any other.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.DepartureProcedureICAOId;

public class DepartureProcedureICAOIdMarshaller
extends ClassMarshaller
{
	public static final DepartureProcedureICAOIdMarshaller instance = new DepartureProcedureICAOIdMarshaller(
			DepartureProcedureICAOId.class, false, false);
	public static enum Attributes
	{
		pointId,

		versionNumber,

		routeIndicator
	}

	public AttributeMarshaller<Attributes> _pointId;
	public AttributeMarshaller<Attributes> _versionNumber;
	public AttributeMarshaller<Attributes> _routeIndicator;

	protected DepartureProcedureICAOIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}


	@Override
	public void initialise()
	{
		super.initialise();
		// Both string attributes share StringTypeMarshaller.instance. _versionNumber wraps the int
		// marshaller used for the binary value.
		_pointId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_versionNumber = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_routeIndicator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	@SuppressWarnings("unchecked")
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		DepartureProcedureICAOId value = DepartureProcedureICAOId.class.cast(o);
		// No flag precedes the strings; null handling for them rests with the attribute
		// marshaller.
		_pointId.marshall(value.getPointId(), stream, context);
		// A versionNumber of 3 writes true then 3, while an unset version writes only false.
		// routeIndicator follows straight after in either case.
		boolean notNull = !value.isVersionNumberNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, (BinaryMarshaller<Attributes>)stream, context);
		if(notNull)
		{
			_versionNumber.marshall(value.getVersionNumber(), stream, context);
		}
		_routeIndicator.marshall(value.getRouteIndicator(), stream, context);
	}

	@Override
	public DepartureProcedureICAOId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		DepartureProcedureICAOId value = new DepartureProcedureICAOId();
		unmarshall(value, stream, context);
		return value;
	}

	@SuppressWarnings("unchecked")
	protected void unmarshall(DepartureProcedureICAOId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setPointId((java.lang.String)_pointId.unmarshall(stream, context));
		// The flag must be read between the two strings, as marshall wrote it, or routeIndicator
		// would be read from the wrong bytes.
		boolean notNull = (boolean)BooleanTypeMarshaller.instance.unmarshallPrimitive((BinaryUnmarshaller<Attributes>)stream, context);
		if(notNull)
		{
			value.setVersionNumber(_versionNumber.unmarshallInt(stream, context));
		}
		value.setRouteIndicator((java.lang.String)_routeIndicator.unmarshall(stream, context));
	}

	@SuppressWarnings("unchecked")
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		DepartureProcedureICAOId value = DepartureProcedureICAOId.class.cast(o);
		// Null strings and an unset version produce no node, so reading this XML back leaves those
		// fields as a new object has them.
		if(value.getPointId() != null)
		{
			stream.startNode(Attributes.pointId.name());
			_pointId.toXml(value.getPointId(), stream, context);
			stream.endNode();
		}
		if(!value.isVersionNumberNull())
		{
			stream.startNode(Attributes.versionNumber.name());
			IntTypeMarshaller.instance.toXml((int)value.getVersionNumber(), false, (XmlMarshaller)stream, context);
			stream.endNode();
		}
		if(value.getRouteIndicator() != null)
		{
			stream.startNode(Attributes.routeIndicator.name());
			_routeIndicator.toXml(value.getRouteIndicator(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public DepartureProcedureICAOId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		DepartureProcedureICAOId value = new DepartureProcedureICAOId();
		// Each child is dispatched by name, so order is free and a repeated name overwrites the
		// earlier value.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(DepartureProcedureICAOId value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// An unknown name makes valueOf throw while attribute is still null, and the catch
			// turns that into the "No attribute" error below.
			attribute = Attributes.valueOf(stream.getNodeName());
        	switch (attribute)
        	{
	        case pointId:
				value.setPointId((java.lang.String)_pointId.fromXml(stream, context));
	            result = true;
	            break;
	        case versionNumber:
				value.setVersionNumber((int)IntTypeMarshaller.instance.fromXmlPrimitive(false, (XmlUnmarshaller)stream, context));
	            result = true;
	            break;
	        case routeIndicator:
				value.setRouteIndicator((java.lang.String)_routeIndicator.fromXml(stream, context));
	            result = true;
	            break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// A known attribute whose value failed to parse keeps its original exception.
			if (attribute != null)
			{
				throw e;
			}
			// Attribute not found
		}
		// The code consults no parent handler here, so any unmatched name ends in this exception.
		if(!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DepartureProcedureICAOId");
		}
		return result;
	}

}
