/*
 * Converts RoutePortion objects to and from a binary stream and an XML tree, using six per-field
 * AttributeMarshaller objects created in initialise, which must run before any other method.
 * Unlike the other marshallers here, it calls no parent method when writing or reading. The binary
 * form is therefore only isPartOf, a flag-guarded terminalProcedure, startsAt, endsAt,
 * intermediatePoints and range, in that order on both sides. XML writing emits one child element
 * per set field, and XML reading accepts only these six element names.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AirspaceLayer;
import selveria.cfmu.aixm51.iem.RoutePortion;
import selveria.cfmu.aixm51.iem.SignificantPoint;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public class RoutePortionMarshaller extends ClassMarshaller {

	/**
	 * Constant names double as XML element names, both when writing with name() and when reading
	 * with valueOf.
	 */
	public enum Attributes {
		isPartOf,
		terminalProcedure,
		startsAt,
		endsAt,
		intermediatePoints,
		range
	}

	public static final RoutePortionMarshaller instance = new RoutePortionMarshaller(RoutePortion.class, false, false);

	public AttributeMarshaller<Attributes> _isPartOf;
	public AttributeMarshaller<Attributes> _terminalProcedure;
	public AttributeMarshaller<Attributes> _startsAt;
	public AttributeMarshaller<Attributes> _endsAt;
	public AttributeMarshaller<Attributes> _intermediatePoints;
	public AttributeMarshaller<Attributes> _range;

	protected RoutePortionMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Initialize Marshaller
	 */
	@Override
	public void initialise() {
		super.initialise();
		_isPartOf = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_terminalProcedure = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		// startsAt and endsAt share the SignificantPoint type marshaller, and intermediatePoints
		// wraps it in a list, so all three encode points the same way.
		_startsAt = new AttributeMarshaller<Attributes>(SignificantPointMarshaller.instance.getTypeMarshaller());
		_endsAt = new AttributeMarshaller<Attributes>(SignificantPointMarshaller.instance.getTypeMarshaller());
		_intermediatePoints = new AttributeMarshaller<Attributes>(new ListTypeMarshaller<SignificantPoint>(SignificantPointMarshaller.instance.getTypeMarshaller()));
		// range reuses the AirspaceLayer type marshaller, the same element type as the levels list
		// of a route availability.
		_range = new AttributeMarshaller<Attributes>(AirspaceLayerMarshaller.instance.getTypeMarshaller());
	}

	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {

		// Writing starts directly with the fields because no parent state is emitted, and the read
		// side likewise starts at isPartOf.
		final RoutePortion value = RoutePortion.class.cast(o);
		_isPartOf.marshall(value.getIsPartOf(), stream, context);
		// terminalProcedure is preceded by a presence flag. When it is unset only false is
		// written; when it is set, true is written and then the value, so a reader sees one or two
		// booleans.
		boolean notNull = !value.isTerminalProcedureNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_terminalProcedure.marshall(value.getTerminalProcedure(), stream, context);
		}
		_startsAt.marshall(value.getStartsAt(), stream, context);
		_endsAt.marshall(value.getEndsAt(), stream, context);
		_intermediatePoints.marshall(value.getIntermediatePoints(), stream, context);
		_range.marshall(value.getRange(), stream, context);
	}

	@Override
	public RoutePortion unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		final RoutePortion value = new RoutePortion();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Reads fields in exactly the order marshall wrote them. A change to the order in one method
	 * must be repeated in the other, or later fields are decoded from the wrong bytes.
	 */
	protected void unmarshall(final RoutePortion value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		value.setIsPartOf(_isPartOf.<String>unmarshall(stream, context));
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		// With a false flag the setter is not called, so terminalProcedure stays unset on the new
		// object.
		if (notNull) {
			value.setTerminalProcedure(_terminalProcedure.unmarshallBoolean(stream, context));
		}
		value.setStartsAt(_startsAt.<SignificantPoint>unmarshall(stream, context));
		value.setEndsAt(_endsAt.<SignificantPoint>unmarshall(stream, context));
		value.setIntermediatePoints(_intermediatePoints.unmarshall(stream, context));
		value.setRange(_range.<AirspaceLayer>unmarshall(stream, context));
	}

	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {

		final RoutePortion value = RoutePortion.class.cast(o);

		// Each set field becomes a child element named after its constant; for example, a start
		// point becomes a startsAt element wrapping the point's XML. Unset fields are simply
		// omitted.
		if (value.getIsPartOf() != null) {
			stream.startNode(Attributes.isPartOf.name());
			_isPartOf.toXml(value.getIsPartOf(), stream, context);
			stream.endNode();
		}

		if (!value.isTerminalProcedureNull()) {
			stream.startNode(Attributes.terminalProcedure.name());
			// terminalProcedure goes through BooleanTypeMarshaller directly, paired with the
			// fromXmlPrimitive call that reads it back.
			BooleanTypeMarshaller.instance.toXml(value.getTerminalProcedure(), false, stream, context);
			stream.endNode();
		}

		if (value.getStartsAt() != null) {
			stream.startNode(Attributes.startsAt.name());
			_startsAt.toXml(value.getStartsAt(), stream, context);
			stream.endNode();
		}

		if (value.getEndsAt() != null) {
			stream.startNode(Attributes.endsAt.name());
			_endsAt.toXml(value.getEndsAt(), stream, context);
			stream.endNode();
		}

		if (value.getIntermediatePoints() != null) {
			stream.startNode(Attributes.intermediatePoints.name());
			_intermediatePoints.toXml(value.getIntermediatePoints(), stream, context);
			stream.endNode();
		}

		if (value.getRange() != null) {
			stream.startNode(Attributes.range.name());
			_range.toXml(value.getRange(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public RoutePortion fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		final RoutePortion value = new RoutePortion();
		// Children are read one at a time in document order. Each moveDown is paired with a
		// moveUp, so the loop keeps checking siblings under the same parent.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(final RoutePortion value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		boolean result = false;

		// There is no parent fallback. A name not in Attributes ends in the exception below. A
		// known element whose reading throws IllegalArgumentException passes that on to the caller.
		Attributes attribute = null;
		try {
			// Example: a child named range matches and is read as an AirspaceLayer. A child named
			// foo makes valueOf throw, leaving attribute null, and ends as "No attribute foo in
			// class RoutePortion".
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case isPartOf:
				value.setIsPartOf(_isPartOf.<String>fromXml(stream, context));
				result = true;
				break;
			case terminalProcedure:
				value.setTerminalProcedure(BooleanTypeMarshaller.instance.<Boolean>fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case startsAt:
				value.setStartsAt(_startsAt.<SignificantPoint>fromXml(stream, context));
				result = true;
				break;
			case endsAt:
				value.setEndsAt(_endsAt.<SignificantPoint>fromXml(stream, context));
				result = true;
				break;
			case intermediatePoints:
				value.setIntermediatePoints(_intermediatePoints.fromXml(stream, context));
				result = true;
				break;
			case range:
				value.setRange(_range.<AirspaceLayer>fromXml(stream, context));
				result = true;
				break;
			default: break;
			}
		} catch (final IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// Unknown node name; reported as a missing attribute below
		}

		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RoutePortion");
		}

		return result;
	}

}
