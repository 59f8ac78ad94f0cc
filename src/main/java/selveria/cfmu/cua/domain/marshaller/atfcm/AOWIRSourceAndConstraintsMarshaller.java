/*
 * Converts AOWIRSourceAndConstraints objects to and from a positional binary stream and a tree of
 * XML child elements. initialise builds one AttributeMarshaller per field, each paired with the
 * type marshaller for that value kind, so it must run before any marshall or toXml call; until
 * then the fields are null. marshall and unmarshall write and read the seven fields in one fixed
 * order with no tags, and maxNrGeneratedAlternatives is preceded by a presence flag. toXml writes
 * one child element per non-null field, named after its Attributes constant, and fromXml reads the
 * children in any order through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AOWIRSourceAndConstraints;
import selveria.cfmu.cua.domain.atfcm.AvoidReroutingAirspaceKind;
import selveria.cfmu.cua.domain.atfcm.ReroutingConstraint;
import selveria.cfmu.cua.domain.atfcm.ReroutingSource;

/**
 * The marshaller for {@link AOWIRSourceAndConstraints}.
 *
 */
public class AOWIRSourceAndConstraintsMarshaller extends ClassMarshaller {


	/**
	 * Shared instance, built with isAbstract and isFinal both false. Other marshallers reach this
	 * class through it, in the same way this class uses ReroutingSourceMarshaller.instance.
	 */
	public static final AOWIRSourceAndConstraintsMarshaller instance = new AOWIRSourceAndConstraintsMarshaller(AOWIRSourceAndConstraints.class, false, false);

	/**
	 * The constant names are also the XML element names written by toXml and matched with valueOf
	 * in attributeFromXml. Renaming a constant therefore changes the XML format, and documents
	 * that use the old name stop reading.
	 */
	public enum Attributes {
		source,
		routeConstraints,
		horizontalReroutingFrozenPortionADEPUntilPoint,
		horizontalReroutingFrozenPortionPointUntilADES,
		maxNrGeneratedAlternatives,
		measuresToAvoid,
		avoidReroutingMeasureKind;
	}

	public AttributeMarshaller<Attributes> _source;
	public AttributeMarshaller<Attributes> _routeConstraints;
	public AttributeMarshaller<Attributes> _horizontalReroutingFrozenPortionADEPUntilPoint;
	public AttributeMarshaller<Attributes> _horizontalReroutingFrozenPortionPointUntilADES;
	public AttributeMarshaller<Attributes> _maxNrGeneratedAlternatives;
	public AttributeMarshaller<Attributes> _measuresToAvoid;
	public AttributeMarshaller<Attributes> _avoidReroutingMeasureKind;

	protected AOWIRSourceAndConstraintsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {

		super.initialise();

		_source = new AttributeMarshaller<Attributes>(ReroutingSourceMarshaller.instance.getTypeMarshaller());
		// routeConstraints and measuresToAvoid are arrays, so their element marshallers are
		// wrapped in ArrayTypeMarshaller. The enum field is wrapped in an EnumTypeMarshaller
		// around AvoidReroutingAirspaceKindMarshaller.instance.
		_routeConstraints = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ReroutingConstraintMarshaller.instance.getTypeMarshaller()));
		_horizontalReroutingFrozenPortionADEPUntilPoint = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_horizontalReroutingFrozenPortionPointUntilADES = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_maxNrGeneratedAlternatives = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_measuresToAvoid = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
		_avoidReroutingMeasureKind = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(AvoidReroutingAirspaceKindMarshaller.instance));
	}

	/**
	 * The stream carries no field names, so unmarshall must read the fields back in exactly this
	 * order. Any reordering or inserted field has to be made in both methods together.
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

		AOWIRSourceAndConstraints value = AOWIRSourceAndConstraints.class.cast(o);

		_source.marshall(value.getSource(), stream, context);

		_routeConstraints.marshall(value.getRouteConstraints(), stream, context);

		_horizontalReroutingFrozenPortionADEPUntilPoint.marshall(value.getHorizontalReroutingFrozenPortionADEPUntilPoint(), stream, context);

		_horizontalReroutingFrozenPortionPointUntilADES.marshall(value.getHorizontalReroutingFrozenPortionPointUntilADES(), stream, context);

		// The int field has its own null state, so a boolean is written first and the int follows
		// only when the value is set. Example: with a value of 3 the stream holds true and then 3;
		// when the value is unset it holds only false, and measuresToAvoid follows straight after.
		boolean notNull = !value.isMaxNrGeneratedAlternativesNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if(notNull) {
			_maxNrGeneratedAlternatives.marshall(value.getMaxNrGeneratedAlternatives(), stream, context);
		}

		_measuresToAvoid.marshall(value.getMeasuresToAvoid(), stream, context);

		_avoidReroutingMeasureKind.marshall(value.getAvoidReroutingMeasureKind(), stream, context);

	}

	@Override
	public AOWIRSourceAndConstraints unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		// The protected overload fills a given instance, and a subclass can also call it.
		AOWIRSourceAndConstraints value = new AOWIRSourceAndConstraints();

		unmarshall(value, stream, context);

		return value;
	}


	protected void unmarshall(AOWIRSourceAndConstraints value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		value.setSource(_source.unmarshall(stream, context));

		value.setRouteConstraints(_routeConstraints.unmarshall(stream, context));

		value.setHorizontalReroutingFrozenPortionADEPUntilPoint(_horizontalReroutingFrozenPortionADEPUntilPoint.unmarshall(stream, context));

		value.setHorizontalReroutingFrozenPortionPointUntilADES(_horizontalReroutingFrozenPortionPointUntilADES.unmarshall(stream, context));

		// This reads the flag written by marshall. When the flag is false the setter is not
		// called, so the field keeps whatever the constructor left.
		boolean notNull =  BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(notNull) {
			value.setMaxNrGeneratedAlternatives(_maxNrGeneratedAlternatives.unmarshallInt(stream, context));
		}

		value.setMeasuresToAvoid(_measuresToAvoid.unmarshall(stream, context));

		value.setAvoidReroutingMeasureKind(_avoidReroutingMeasureKind.unmarshall(stream, context));

	}


	/**
	 * A null field produces no element at all. fromXml then leaves that field in its constructed
	 * state.
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

		AOWIRSourceAndConstraints value = AOWIRSourceAndConstraints.class.cast(o);

		if (value.getSource() != null) {
			stream.startNode(Attributes.source.name());
			_source.toXml(value.getSource(), stream, context);
			stream.endNode();
		}

		if (value.getRouteConstraints() != null) {
			stream.startNode(Attributes.routeConstraints.name());
			_routeConstraints.toXml(value.getRouteConstraints(), stream, context);
			stream.endNode();
		}

		if (value.getHorizontalReroutingFrozenPortionADEPUntilPoint() != null) {
			stream.startNode(Attributes.horizontalReroutingFrozenPortionADEPUntilPoint.name());
			_horizontalReroutingFrozenPortionADEPUntilPoint.toXml(value.getHorizontalReroutingFrozenPortionADEPUntilPoint(), stream, context);
			stream.endNode();
		}

		if (value.getHorizontalReroutingFrozenPortionPointUntilADES() != null) {
			stream.startNode(Attributes.horizontalReroutingFrozenPortionPointUntilADES.name());
			_horizontalReroutingFrozenPortionPointUntilADES.toXml(value.getHorizontalReroutingFrozenPortionPointUntilADES(), stream, context);
			stream.endNode();
		}

		// Presence is decided by the separate null flag rather than a null check. The value is
		// written through IntTypeMarshaller.instance directly, matching the read in
		// attributeFromXml.
		if(!value.isMaxNrGeneratedAlternativesNull()) {
			stream.startNode(Attributes.maxNrGeneratedAlternatives.name());
			IntTypeMarshaller.instance.toXml(value.getMaxNrGeneratedAlternatives(), false, stream, context);
			stream.endNode();
		}

		if (value.getMeasuresToAvoid() != null) {
			stream.startNode(Attributes.measuresToAvoid.name());
			_measuresToAvoid.toXml(value.getMeasuresToAvoid(), stream, context);
			stream.endNode();
		}

		if (value.getAvoidReroutingMeasureKind() != null) {
			stream.startNode(Attributes.avoidReroutingMeasureKind.name());
			_avoidReroutingMeasureKind.toXml(value.getAvoidReroutingMeasureKind(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AOWIRSourceAndConstraints fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

		AOWIRSourceAndConstraints value = new AOWIRSourceAndConstraints();

		// Each child is handled between moveDown and moveUp, so the reader is back at this
		// element's level before it looks for the next child. Element order does not matter, and a
		// repeated element calls its setter again, so the last one wins.
		while (stream.hasMoreChildren()) {

			stream.moveDown();

			attributeFromXml(value, stream, context);

			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(AOWIRSourceAndConstraints value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

		boolean result = false;

		// attribute stays null only when valueOf rejects the node name. That is how the catch
		// block tells an unknown element apart from an IllegalArgumentException thrown while
		// reading a known one.
		Attributes attribute = null;
		try {

			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {

				case source: {
					value.setSource(_source.fromXml(stream, context));
					result = true;
					break;
				}

				case routeConstraints: {
					value.setRouteConstraints(_routeConstraints.fromXml(stream, context));
					result = true;
					break;
				}

				case horizontalReroutingFrozenPortionADEPUntilPoint: {
					value.setHorizontalReroutingFrozenPortionADEPUntilPoint(_horizontalReroutingFrozenPortionADEPUntilPoint.fromXml(stream, context));
					result = true;
					break;
				}

				case horizontalReroutingFrozenPortionPointUntilADES: {
					value.setHorizontalReroutingFrozenPortionPointUntilADES(_horizontalReroutingFrozenPortionPointUntilADES.fromXml(stream, context));
					result = true;
					break;
				}

				case maxNrGeneratedAlternatives: {
					value.setMaxNrGeneratedAlternatives(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}

				case measuresToAvoid: {
					value.setMeasuresToAvoid(_measuresToAvoid.fromXml(stream, context));
					result = true;
					break;
				}

				case avoidReroutingMeasureKind: {
					value.setAvoidReroutingMeasureKind(_avoidReroutingMeasureKind.fromXml(stream, context));
					result = true;
					break;
				}
			}
		}
		catch (IllegalArgumentException e) {
			// For a known element whose content failed to read, the original exception is
			// rethrown. For an unknown name the exception is swallowed here and reported below.
			if (attribute != null) {
				throw e;
			}
		}

		// result stays false when the name is unknown. The caller then gets this message naming
		// the element, so unknown elements are rejected rather than skipped.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AOWIRSourceAndConstraints");
		}

		return result;
	}
}
