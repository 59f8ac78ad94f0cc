/*
 * Converts RouteHeader objects to and from a binary stream and an XML tree, handling businessId,
 * routeType, firstPoint and lastPoint after EnvObjectHeaderMarshaller has handled its share.
 * initialise builds the per-field AttributeMarshaller objects that marshall, unmarshall, toXml and
 * fromXml depend on, so it must be called before any of them. The binary write and read methods
 * walk the fields in the same fixed order. XML reading matches each child element's name to a
 * field, and the superclass decides names this class does not recognise.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.BasicEnvObjectHeader;
import selveria.cfmu.airspace.iem.RouteHeader;
import selveria.cfmu.airspace.iem.RouteType;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class RouteHeaderMarshaller extends EnvObjectHeaderMarshaller {

	/**
	 * uuid and uid are listed but have no case in attributeFromXml, so elements with those names
	 * reach super.attributeFromXml through the default branch.
	 */
	public enum Attributes {
		uuid,
		uid,
		businessId,
		routeType,
		firstPoint,
		lastPoint
	};

	public final static RouteHeaderMarshaller instance = new RouteHeaderMarshaller(RouteHeader.class, false, true);

	protected RouteHeaderMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	public AttributeMarshaller<Attributes> _businessId;

	public AttributeMarshaller<Attributes> _routeType;

	public AttributeMarshaller<Attributes> _firstPoint;

	public AttributeMarshaller<Attributes> _lastPoint;

	@Override
	public void initialise()
	{
		super.initialise();

		// Each field is null until this method assigns it, so using the marshaller before
		// initialise throws a NullPointerException.
		_businessId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);

		_routeType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RouteTypeMarshaller.instance));

		// firstPoint and lastPoint share one marshalling scheme, the type marshaller that
		// BasicEnvObjectHeaderMarshaller.instance returns. Changing that marshaller changes both
		// fields.
		_firstPoint = new AttributeMarshaller<Attributes>(BasicEnvObjectHeaderMarshaller.instance.getTypeMarshaller());

		_lastPoint = new AttributeMarshaller<Attributes>(BasicEnvObjectHeaderMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		super.marshall(o, stream, context);

		RouteHeader value = RouteHeader.class.cast(o);

		// Fields follow the superclass output in this order. unmarshall below must read them in
		// the same order, or every later field is decoded from the wrong bytes.
		_businessId.marshall(value.getBusinessId(), stream, context);

		_routeType.marshall(value.getRouteType(), stream, context);

		_firstPoint.marshall(value.getFirstPoint(), stream, context);

		_lastPoint.marshall(value.getLastPoint(), stream, context);

	}

	@Override
	public RouteHeader unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		RouteHeader value = new RouteHeader();

		unmarshall(value, stream, context);

		return value;
	}

	/**
	 * Takes an existing RouteHeader so the superclass can populate its fields first. This class's
	 * four fields are then read in write order.
	 */
	protected void unmarshall(RouteHeader value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);

		value.setBusinessId(_businessId.unmarshall(stream, context));

		value.setRouteType(_routeType.unmarshall(stream, context));

		value.setFirstPoint(_firstPoint.unmarshall(stream, context));

		value.setLastPoint(_lastPoint.unmarshall(stream, context));

	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);

		RouteHeader value = RouteHeader.class.cast(o);

		// Null fields are skipped entirely. On reading, a missing element leaves that property at
		// the default of a new RouteHeader.
		if(value.getBusinessId() != null) {
			stream.startNode(Attributes.businessId.name());
			_businessId.toXml(value.getBusinessId(), stream, context);
			stream.endNode();
		}
		if(value.getRouteType() != null) {
			stream.startNode(Attributes.routeType.name());
			_routeType.toXml(value.getRouteType(), stream, context);
			stream.endNode();
		}
		if(value.getFirstPoint() != null) {
			stream.startNode(Attributes.firstPoint.name());
			_firstPoint.toXml(value.getFirstPoint(), stream, context);
			stream.endNode();
		}
		if(value.getLastPoint() != null) {
			stream.startNode(Attributes.lastPoint.name());
			_lastPoint.toXml(value.getLastPoint(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public RouteHeader fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		RouteHeader value = new RouteHeader();

		// Children may come in any order because each one is dispatched by name. A duplicate
		// element overwrites the earlier value.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(RouteHeader value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try {
			// The catch distinguishes two failures. If valueOf rejects the name, attribute stays
			// null, the exception is dropped and the superclass is asked. If a recognised field
			// fails while parsing, attribute is non-null and the exception is rethrown.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
			case businessId:
				value.setBusinessId(_businessId.fromXml(stream, context));
				result = true;
				break;
			case routeType:
				value.setRouteType(_routeType.fromXml(stream, context));
				result = true;
				break;
			case firstPoint:
				value.setFirstPoint(_firstPoint.fromXml(stream, context));
				result = true;
				break;
			case lastPoint:
				value.setLastPoint(_lastPoint.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		} catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}

		if(!result) {
			result = super.attributeFromXml(value, stream, context);
		}

		// An element that neither this class nor the superclass accepts stops the whole read.
		// Example: a child "speed" yields "No attribute speed in class RouteHeader".
		if(!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RouteHeader");
		}
		return result;
	}

}
