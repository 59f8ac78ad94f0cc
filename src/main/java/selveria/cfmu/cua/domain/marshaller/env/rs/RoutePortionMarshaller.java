/*
 * Converts RoutePortion objects to and from binary and XML form on top of
 * LocationElementMarshaller. The parent handles its own fields first, and this class then adds a
 * route header and two positioned-object headers. The binary write and read follow the same
 * parent-first order. XML reading first tries this class's three node names and hands any other
 * name to the parent's attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.RoutePortion;

/**
 * Marshaller for class RoutePortion.
 */
public class RoutePortionMarshaller extends LocationElementMarshaller {
	/**
	 * The unique instance of the marshaller.
	 */
	static public final RoutePortionMarshaller instance;

	static {
		// A RoutePortionMarshaller singleton. It needs initialise() before use.
		instance = new RoutePortionMarshaller(RoutePortion.class, false, false);
	}

	/**
	 * Enumeration declaring all the attributes of the RoutePortionMarshaller class.
	 */
	static public enum Attributes {
		/**
		 * Only this level's names are listed here. Names belonging to the parent make valueOf
		 * throw, and are then handed to the parent.
		 */
		routeId, positionedObject1, positionedObject2
	}

	/**
	 * Attribute routeId
	 */
	public AttributeMarshaller<Attributes> _routeId;

	/**
	 * Attribute positionedObject1
	 */
	public AttributeMarshaller<Attributes> _positionedObject1;

	/**
	 * Attribute positionedObject2
	 */
	public AttributeMarshaller<Attributes> _positionedObject2;

	/**
	 * Constructor.
	 * 
	 * @param type
	 *            the type of the object.
	 * @param isAbstract
	 *            indicates if this class is abstract.
	 * @param isFinal
	 *            indicates if this class is final.
	 */
	protected RoutePortionMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		// The parent's attribute marshallers are set up first.
		super.initialise();

		// All three attributes are EnvObjectHeader values, so each one uses the header type
		// marshaller.
		_routeId = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());

		_positionedObject1 = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance
				.getTypeMarshaller());

		_positionedObject2 = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance
				.getTypeMarshaller());
	}

	/**
	 * Binary marshalling.
	 */
	@Override
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		// The parent writes its fields before this class's three, so the binary layout is parent
		// fields, routeId, positionedObject1, positionedObject2.
		super.marshall(o, stream, context);
		final RoutePortion value = RoutePortion.class.cast(o);

		_routeId.marshall(value.getRouteId(), stream, context);
		_positionedObject1.marshall(value.getPositionedObject1(), stream, context);
		_positionedObject2.marshall(value.getPositionedObject2(), stream, context);
	}

	/**
	 * Binary unmarshalling.
	 */
	@Override
	public RoutePortion unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		final RoutePortion value = new RoutePortion();

		unmarshall(value, stream, context);

		return value;
	}

	/**
	 * Binary unmarshalling.
	 */
	protected void unmarshall(final RoutePortion value, final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context) {
		// The parent's fields are read first so the stream position matches the order used by
		// marshall.
		super.unmarshall(value, stream, context);

		value.setRouteId((EnvObjectHeader) _routeId.unmarshall(stream, context));
		value.setPositionedObject1((EnvObjectHeader) _positionedObject1.unmarshall(stream, context));
		value.setPositionedObject2((EnvObjectHeader) _positionedObject2.unmarshall(stream, context));
	}

	/**
	 * XML marshalling.
	 */
	@Override
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		// Parent child nodes come before this class's child nodes. On reading, order does not
		// matter because each child is dispatched by name.
		super.toXml(o, stream, context);

		final RoutePortion value = RoutePortion.class.cast(o);

		if (value.getRouteId() != null) {
			stream.startNode(Attributes.routeId.name());
			_routeId.toXml(value.getRouteId(), stream, context);
			stream.endNode();
		}

		if (value.getPositionedObject1() != null) {
			stream.startNode(Attributes.positionedObject1.name());
			_positionedObject1.toXml(value.getPositionedObject1(), stream, context);
			stream.endNode();
		}

		if (value.getPositionedObject2() != null) {
			stream.startNode(Attributes.positionedObject2.name());
			_positionedObject2.toXml(value.getPositionedObject2(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * XML unmarshalling.
	 */
	@Override
	public RoutePortion fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		// The loop calls the RoutePortion overload of attributeFromXml for each child.
		final RoutePortion value = new RoutePortion();

		while (stream.hasMoreChildren()) {
			stream.moveDown();

			attributeFromXml(value, stream, context);

			stream.moveUp();
		}

		return value;
	}

	/**
	 * XML unmarshalling.
	 */
	protected boolean attributeFromXml(final RoutePortion value, final XmlUnmarshaller stream,
			final XmlUnmarshallingContext context) {
		boolean result = false;

		Attributes attribute = null;
		try {
			// A parent-level name such as one handled by LocationElementMarshaller makes valueOf
			// throw. It is then handled after the catch instead of failing here.
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute) {

			case routeId:
				value.setRouteId((EnvObjectHeader) _routeId.fromXml(stream, context));

				result = true;
				break;

			case positionedObject1:
				value.setPositionedObject1((EnvObjectHeader) _positionedObject1.fromXml(stream, context));

				result = true;
				break;

			case positionedObject2:
				value.setPositionedObject2((EnvObjectHeader) _positionedObject2.fromXml(stream, context));

				result = true;
				break;

			default:
				break;

			}
		} catch (final IllegalArgumentException e) {
			// An exception that comes from reading a recognised attribute is rethrown, so it
			// cannot be mistaken for an unknown name.
			if (attribute != null) {
				throw e;
			}
			// Unknown attribute. Ignore as it might exist in
			// super class.
		}

		// Names not handled at this level go to the parent's attributeFromXml. A false result from
		// the parent means no level recognised the name.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}

		// The message names RoutePortion even when the unknown node was met while reading a
		// subclass.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName()
					+ " in class RoutePortion");
		}

		return result;
	}

}
