/*
 * Converts RouteAvailability objects to and from a binary stream and an XML tree, adding six route
 * fields on top of what AvailabilityMarshaller handles. The shared instance must be initialised
 * before use, because the per-field AttributeMarshaller objects are only created in initialise.
 * Binary writing and reading both go parent fields first, then direction, status, levels,
 * conditionalRouteType, hostAirspaces and a flag-guarded isP3, so the two sides must keep that
 * exact order. XML writing emits one child element per non-null field. XML reading walks the
 * children, trying this class's names first and passing the rest to the parent.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AirspaceLayer;
import selveria.cfmu.aixm51.iem.CodeConditionalRouteType;
import selveria.cfmu.aixm51.iem.CodeDirectionType;
import selveria.cfmu.aixm51.iem.CodeRouteAvailabilityType;
import selveria.cfmu.aixm51.iem.RouteAvailability;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public final class RouteAvailabilityMarshaller extends AvailabilityMarshaller {

	/**
	 * Constant names are used verbatim as XML element names, with name() on writing and valueOf on
	 * reading, so renaming one changes the XML format. applicability and specialDateAuthority have
	 * no case in attributeFromXml, so they reach the default branch and are left to the parent.
	 */
	public enum Attributes {
		applicability,
		specialDateAuthority,
		direction,
		status,
		levels,
		conditionalRouteType,
		hostAirspaces,
		isP3
	}

	public static final RouteAvailabilityMarshaller instance = new RouteAvailabilityMarshaller(RouteAvailability.class, false, true);

	/**
	 * Each field pairs an element with the type marshaller that encodes its value, and all of them
	 * are null until initialise assigns them.
	 */
	public AttributeMarshaller<Attributes> _direction;
	public AttributeMarshaller<Attributes> _status;
	public AttributeMarshaller<Attributes> _levels;
	public AttributeMarshaller<Attributes> _conditionalRouteType;
	public AttributeMarshaller<Attributes> _hostAirspaces;
	public AttributeMarshaller<Attributes> _isP3;

	protected RouteAvailabilityMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Initialize Marshaller
	 */
	@Override
	public void initialise() {
		super.initialise();
		// Enum-valued fields wrap their code-type marshaller in EnumTypeMarshaller. levels and
		// hostAirspaces wrap an element marshaller in ListTypeMarshaller, so a whole list is
		// handled as one attribute.
		_direction = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CodeDirectionType>(CodeDirectionTypeMarshaller.instance));
		_status = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CodeRouteAvailabilityType>(CodeRouteAvailabilityTypeMarshaller.instance));
		_levels = new AttributeMarshaller<Attributes>(new ListTypeMarshaller<AirspaceLayer>(AirspaceLayerMarshaller.instance.getTypeMarshaller()));
		_conditionalRouteType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CodeConditionalRouteType>(CodeConditionalRouteTypeMarshaller.instance));
		_hostAirspaces = new AttributeMarshaller<Attributes>(new ListTypeMarshaller<String>(StringTypeMarshaller.instance));
		_isP3 = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}

	@Override
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		// Parent fields are written first, and unmarshall also reads them first, so moving this
		// call would misalign every later field.
		super.marshall(o, stream, context);

		final RouteAvailability value = RouteAvailability.class.cast(o);
		_direction.marshall(value.getDirection(), stream, context);
		_status.marshall(value.getStatus(), stream, context);
		_levels.marshall(value.getLevels(), stream, context);
		_conditionalRouteType.marshall(value.getConditionalRouteType(), stream, context);
		_hostAirspaces.marshall(value.getHostAirspaces(), stream, context);
		// isP3 is stored as a presence flag, followed by the value only when it is set. An unset
		// isP3 costs one boolean, and on reading a false flag leaves isP3 untouched.
		boolean notNull = !value.isIsP3Null();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_isP3.marshall(value.getIsP3(), stream, context);
		}
	}

	@Override
	public RouteAvailability unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		// Creates the target and delegates to the protected overload, so the parent's fields and
		// this class's fields are filled into one object.
		final RouteAvailability value = new RouteAvailability();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(final RouteAvailability value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		value.setDirection(_direction.<CodeDirectionType>unmarshall(stream, context));
		value.setStatus(_status.<CodeRouteAvailabilityType>unmarshall(stream, context));
		value.setLevels(_levels.unmarshall(stream, context));
		value.setConditionalRouteType(_conditionalRouteType.<CodeConditionalRouteType>unmarshall(stream, context));
		value.setHostAirspaces(_hostAirspaces.unmarshall(stream, context));
		// Mirrors the flag written in marshall: a true flag means one more boolean follows,
		// holding isP3.
		final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull) {
			value.setIsP3(_isP3.unmarshallBoolean(stream, context));
		}
	}

	@Override
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		super.toXml(o, stream, context);

		final RouteAvailability value = RouteAvailability.class.cast(o);

		// A null field produces no element, so fromXml leaves it at the default of a freshly
		// created RouteAvailability.
		if (value.getDirection() != null) {
			stream.startNode(Attributes.direction.name());
			_direction.toXml(value.getDirection(), stream, context);
			stream.endNode();
		}

		if (value.getStatus() != null) {
			stream.startNode(Attributes.status.name());
			_status.toXml(value.getStatus(), stream, context);
			stream.endNode();
		}

		if (value.getLevels() != null) {
			stream.startNode(Attributes.levels.name());
			_levels.toXml(value.getLevels(), stream, context);
			stream.endNode();
		}

		if (value.getConditionalRouteType() != null) {
			stream.startNode(Attributes.conditionalRouteType.name());
			_conditionalRouteType.toXml(value.getConditionalRouteType(), stream, context);
			stream.endNode();
		}

		if (value.getHostAirspaces() != null) {
			stream.startNode(Attributes.hostAirspaces.name());
			_hostAirspaces.toXml(value.getHostAirspaces(), stream, context);
			stream.endNode();
		}

		if (!value.isIsP3Null()) {
			stream.startNode(Attributes.isP3.name());
			// isP3 is written through BooleanTypeMarshaller directly rather than through _isP3,
			// matching the fromXmlPrimitive call that reads it back.
			BooleanTypeMarshaller.instance.toXml(value.getIsP3(), false, stream, context);
			stream.endNode();
		}
	}

	@Override
	public RouteAvailability fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		final RouteAvailability value = new RouteAvailability();
		// Children may come in any order. Each one is entered, handed to attributeFromXml and left
		// again, so the cursor is back on the parent before the next check. The boolean result is
		// ignored because attributeFromXml throws instead of returning false.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(final RouteAvailability value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		boolean result = false;

		// An IllegalArgumentException raised while reading a known element is passed on to the
		// caller.
		Attributes attribute = null;
		try {
			// Enum valueOf throws IllegalArgumentException for a name that is not a constant and
			// leaves attribute null. That is how names known only to the parent get past this
			// switch.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case direction:
				value.setDirection(_direction.<CodeDirectionType>fromXml(stream, context));
				result = true;
				break;
			case status:
				value.setStatus(_status.<CodeRouteAvailabilityType>fromXml(stream, context));
				result = true;
				break;
			case levels:
				value.setLevels(_levels.fromXml(stream, context));
				result = true;
				break;
			case conditionalRouteType:
				value.setConditionalRouteType(_conditionalRouteType.<CodeConditionalRouteType>fromXml(stream, context));
				result = true;
				break;
			case hostAirspaces:
				value.setHostAirspaces(_hostAirspaces.fromXml(stream, context));
				result = true;
				break;
			case isP3:
				value.setIsP3(BooleanTypeMarshaller.instance.<Boolean>fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			default: break;
			}
		} catch (final IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// Ignore this exception. Try to find the attribute in class parent
		}

		// Reached for names this class does not know and for applicability and
		// specialDateAuthority; the parent reports whether it consumed the element.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}

		if (!result) {
			// Example: a child named foo is rejected by valueOf here and then by the parent,
			// ending in "No attribute foo in class RouteAvailability".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RouteAvailability");
		}

		return result;
	}

}
