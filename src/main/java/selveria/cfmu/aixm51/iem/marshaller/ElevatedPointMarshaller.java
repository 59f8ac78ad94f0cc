/*
 * Converts an ElevatedPoint to and from a binary stream and an XML tree, handling its two fields,
 * position and elevation, through attribute marshallers that initialise builds from the
 * coordinates and vertical-distance marshallers. The binary path writes both fields in a fixed
 * order with no names, and the reading path must consume them in that same order. The XML path
 * writes one child element for each non-null field, named after its Attributes constant, and reads
 * children back by matching each element name to a constant.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.Coordinates;
import selveria.cfmu.aixm51.iem.ValDistanceVerticalType;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;

/**
 * Marshaller for class {@link selveria.cfmu.aixm51.iem.ElevatedPoint}.
 *
 */
public final class ElevatedPointMarshaller extends ClassMarshaller {

	/**
	 * Default singleton instance of marshaller.
	 */
	public static final ElevatedPointMarshaller
		instance = new ElevatedPointMarshaller(selveria.cfmu.aixm51.iem.ElevatedPoint.class, false, true);

	/**
	 * Each constant's name() is the XML element name that toXml writes and that attributeFromXml
	 * matches through valueOf, so renaming a constant changes the XML format on both sides.
	 */
	public enum Attributes {
		/**
		 * position attribute
		 */
		position, 
		/**
		 * elevation attribute
		 */
		elevation	}

	protected ElevatedPointMarshaller(final java.lang.Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Both fields stay null until initialise assigns them, and every conversion method
	 * dereferences them, so initialise must run before any marshalling call.
	 */
	public AttributeMarshaller<Attributes> _position;
	public AttributeMarshaller<Attributes> _elevation;

	public void initialise() {
		// The base class is initialised before this class builds its own attribute marshallers.
		super.initialise();
		_position =
			new AttributeMarshaller<Attributes>(CoordinatesMarshaller.instance.getTypeMarshaller());
		_elevation =
			new AttributeMarshaller<Attributes>(ValDistanceVerticalTypeMarshaller.instance.getTypeMarshaller());
	}

	/**
	 * Writes position then elevation with no names or separators; unmarshall reads them back in
	 * exactly this order, so reordering one method without the other shifts every value that
	 * follows.
	 */
	public void marshall(final java.lang.Object o,
		final selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream,
		final selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
		final selveria.cfmu.aixm51.iem.ElevatedPoint _value =
			selveria.cfmu.aixm51.iem.ElevatedPoint.class.cast(o);
		_position.marshall(_value.getPosition(), stream, context);
		_elevation.marshall(_value.getElevation(), stream, context);
	}

	public selveria.cfmu.aixm51.iem.ElevatedPoint
	unmarshall(final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
		final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		selveria.cfmu.aixm51.iem.ElevatedPoint _value =
			new selveria.cfmu.aixm51.iem.ElevatedPoint();
		// Creating and filling are split so that the protected overload can populate an instance
		// supplied by the caller.
		unmarshall(_value, stream, context);
		return _value;
	}
  
	protected void unmarshall(selveria.cfmu.aixm51.iem.ElevatedPoint _value,
		final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
		final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		_value.setPosition((Coordinates) _position.unmarshall(stream, context));
		_value.setElevation((ValDistanceVerticalType) _elevation.unmarshall(stream, context));
	}

	public void toXml(final java.lang.Object o,
        final selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
        final selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
		final selveria.cfmu.aixm51.iem.ElevatedPoint _value =
			selveria.cfmu.aixm51.iem.ElevatedPoint.class.cast(o);
			// A null field produces no element at all, so on reading, fromXml leaves that field as
			// the newly constructed ElevatedPoint holds it.
			if (_value.getPosition() != null) {
				stream.startNode(Attributes.position.name());
				_position.toXml(_value.getPosition(), stream, context);
				stream.endNode();
			}
			if (_value.getElevation() != null) {
				stream.startNode(Attributes.elevation.name());
				_elevation.toXml(_value.getElevation(), stream, context);
				stream.endNode();
			}
	}

	public selveria.cfmu.aixm51.iem.ElevatedPoint
	fromXml(final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
		final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		final selveria.cfmu.aixm51.iem.ElevatedPoint _value =
			new selveria.cfmu.aixm51.iem.ElevatedPoint();
			// Each child element is entered, decoded by its name, and left again; moveUp must
			// follow every moveDown so that hasMoreChildren is asked at the parent level. A
			// repeated element overwrites the earlier value through the setter.
			while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(_value, stream, context);
			stream.moveUp();
			}
			return _value;
	}

	protected boolean attributeFromXml(
			final selveria.cfmu.aixm51.iem.ElevatedPoint _value,
			final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
			final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// Enum.valueOf throws IllegalArgumentException for a name that matches no constant,
			// which leaves attribute null; for example, an element named height is caught below
			// and reported as an unknown attribute.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case position : 
					_value.setPosition((Coordinates) _position.fromXml(stream, context));
					result = true;
					break;
				case elevation : 
					_value.setElevation((ValDistanceVerticalType) _elevation.fromXml(stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException _caught) {
			// A non-null attribute means the name was recognised and the exception came from
			// decoding the value, so it propagates unchanged.
			if (attribute != null) {
				throw _caught;
			}
			// do not re-throw exception // just carry on!
		}
		// in case no attribute is found, this is an error
		if (result == false) {
			// Reached only when the name matched no constant, so the method returns true whenever
			// it returns normally.
			throw new IllegalArgumentException(
				"No attribute " + stream.getNodeName() +
				" in class ElevatedPoint");
		}
		return result;
	}

}
