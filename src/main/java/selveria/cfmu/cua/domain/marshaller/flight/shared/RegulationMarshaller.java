/*
 * Converts Regulation objects to and from a binary stream and an XML tree through ten
 * AttributeMarshaller fields built in initialise. marshall writes the ten attributes in one fixed
 * order, and unmarshall reads them back in that same order into a new Regulation. toXml emits a
 * named child node only for a non-null attribute. fromXml walks the child nodes and lets
 * attributeFromXml choose the setter from each node's name. The state and reason attributes are
 * encoded through the RegulationStateMarshaller and RegulationReasonMarshaller singletons.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.flight.shared.FlightLevel;
import selveria.cfmu.cua.domain.flight.shared.Regulation;
import selveria.cfmu.cua.domain.flight.shared.RegulationReason;
import selveria.cfmu.cua.domain.flight.shared.RegulationState;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class RegulationMarshaller extends ClassMarshaller {

	/**
	 * Each constant name is both the XML element name written by toXml and the key that
	 * attributeFromXml matches with valueOf.
	 */
	public static enum Attributes {
		id, publicationTime, applicabilityPeriod, minFlightLevel, maxFlightLevel, fmpId, state, reason, tvDescription, remark;
	}

	/**
	 * Shared singleton, built with isAbstract and isFinal both false; its attribute fields stay
	 * null until initialise runs.
	 */
	public static final RegulationMarshaller instance = new RegulationMarshaller(Regulation.class, false, false);

	public AttributeMarshaller<Attributes> _id;

	public AttributeMarshaller<Attributes> _publicationTime;

	public AttributeMarshaller<Attributes> _applicabilityPeriod;

	public AttributeMarshaller<Attributes> _minFlightLevel;

	public AttributeMarshaller<Attributes> _maxFlightLevel;

	public AttributeMarshaller<Attributes> _fmpId;

	public AttributeMarshaller<Attributes> _state;

	public AttributeMarshaller<Attributes> _reason;

	public AttributeMarshaller<Attributes> _tvDescription;

	public AttributeMarshaller<Attributes> _remark;

	protected RegulationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Attribute fields are assigned only here, so every marshalling method depends on initialise
	 * having been called first.
	 */
	@Override
	public void initialise() {
		super.initialise();
		_id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_publicationTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
		_applicabilityPeriod = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
		// Min and max levels use the same FlightLevelMarshaller type marshaller, but each has its
		// own AttributeMarshaller.
		_minFlightLevel = new AttributeMarshaller<Attributes>(FlightLevelMarshaller.instance.getTypeMarshaller());
		_maxFlightLevel = new AttributeMarshaller<Attributes>(FlightLevelMarshaller.instance.getTypeMarshaller());
		_fmpId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// Each enum attribute wraps its enum marshaller singleton in a new EnumTypeMarshaller, so
		// state and reason are written as ordinals in binary and as constant names in XML.
		_state = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<RegulationState>(RegulationStateMarshaller.instance));
		_reason = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<RegulationReason>(RegulationReasonMarshaller.instance));
		_tvDescription = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_remark = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	/**
	 * Unlike RegulationLocation, no presence flags are written here; every attribute goes straight
	 * to its AttributeMarshaller, null or not, in the order id, publicationTime,
	 * applicabilityPeriod, minFlightLevel, maxFlightLevel, fmpId, state, reason, tvDescription,
	 * remark.
	 */
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		Regulation value = Regulation.class.cast(o);
		_id.marshall(value.getId(), stream, context);
		_publicationTime.marshall(value.getPublicationTime(), stream, context);
		_applicabilityPeriod.marshall(value.getApplicabilityPeriod(), stream, context);
		_minFlightLevel.marshall(value.getMinFlightLevel(), stream, context);
		_maxFlightLevel.marshall(value.getMaxFlightLevel(), stream, context);
		_fmpId.marshall(value.getFmpId(), stream, context);
		_state.marshall(value.getState(), stream, context);
		_reason.marshall(value.getReason(), stream, context);
		_tvDescription.marshall(value.getTvDescription(), stream, context);
		_remark.marshall(value.getRemark(), stream, context);
	}

	@Override
	public Regulation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		Regulation value = new Regulation();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * This order must match marshall field for field; adding, removing or swapping one attribute
	 * on only one side makes every later read take the wrong bytes.
	 */
	protected void unmarshall(Regulation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setId((String) _id.unmarshall(stream, context));
		value.setPublicationTime((DateTime) _publicationTime.unmarshall(stream, context));
		value.setApplicabilityPeriod((Period) _applicabilityPeriod.unmarshall(stream, context));
		value.setMinFlightLevel((FlightLevel) _minFlightLevel.unmarshall(stream, context));
		value.setMaxFlightLevel((FlightLevel) _maxFlightLevel.unmarshall(stream, context));
		value.setFmpId((String) _fmpId.unmarshall(stream, context));
		value.setState((RegulationState) _state.unmarshall(stream, context));
		value.setReason((RegulationReason) _reason.unmarshall(stream, context));
		value.setTvDescription((String) _tvDescription.unmarshall(stream, context));
		value.setRemark((String) _remark.unmarshall(stream, context));
	}

	/**
	 * Each non-null attribute becomes one child node named after its enum constant, e.g. an id of
	 * "R1" yields an id node holding "R1"; null attributes are left out entirely.
	 */
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		Regulation value = Regulation.class.cast(o);
		if (value.getId() != null) {
			stream.startNode(Attributes.id.name());
			_id.toXml(value.getId(), stream, context);
			stream.endNode();
		}
		if (value.getPublicationTime() != null) {
			stream.startNode(Attributes.publicationTime.name());
			_publicationTime.toXml(value.getPublicationTime(), stream, context);
			stream.endNode();
		}
		if (value.getApplicabilityPeriod() != null) {
			stream.startNode(Attributes.applicabilityPeriod.name());
			_applicabilityPeriod.toXml(value.getApplicabilityPeriod(), stream, context);
			stream.endNode();
		}
		if (value.getMinFlightLevel() != null) {
			stream.startNode(Attributes.minFlightLevel.name());
			_minFlightLevel.toXml(value.getMinFlightLevel(), stream, context);
			stream.endNode();
		}
		if (value.getMaxFlightLevel() != null) {
			stream.startNode(Attributes.maxFlightLevel.name());
			_maxFlightLevel.toXml(value.getMaxFlightLevel(), stream, context);
			stream.endNode();
		}
		if (value.getFmpId() != null) {
			stream.startNode(Attributes.fmpId.name());
			_fmpId.toXml(value.getFmpId(), stream, context);
			stream.endNode();
		}
		if (value.getState() != null) {
			stream.startNode(Attributes.state.name());
			_state.toXml(value.getState(), stream, context);
			stream.endNode();
		}
		if (value.getReason() != null) {
			stream.startNode(Attributes.reason.name());
			_reason.toXml(value.getReason(), stream, context);
			stream.endNode();
		}
		if (value.getTvDescription() != null) {
			stream.startNode(Attributes.tvDescription.name());
			_tvDescription.toXml(value.getTvDescription(), stream, context);
			stream.endNode();
		}
		if (value.getRemark() != null) {
			stream.startNode(Attributes.remark.name());
			_remark.toXml(value.getRemark(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * Attributes absent from the XML are never set, so they keep the state that new Regulation()
	 * gave them; a child appearing twice overwrites the first value.
	 */
	@Override
	public Regulation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		Regulation value = new Regulation();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Dispatches one child node to the matching setter; an unknown node name ends the whole parse
	 * with an exception, because nothing here skips unrecognised elements.
	 */
	protected boolean attributeFromXml(Regulation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// For a name with no matching constant, valueOf throws IllegalArgumentException before
			// attribute is assigned, so it stays null.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case id: {
					value.setId((String) _id.fromXml(stream, context));
					result = true;
					break;
				}
				case publicationTime: {
					value.setPublicationTime((DateTime) _publicationTime.fromXml(stream, context));
					result = true;
					break;
				}
				case applicabilityPeriod: {
					value.setApplicabilityPeriod((Period) _applicabilityPeriod.fromXml(stream, context));
					result = true;
					break;
				}
				case minFlightLevel: {
					value.setMinFlightLevel((FlightLevel) _minFlightLevel.fromXml(stream, context));
					result = true;
					break;
				}
				case maxFlightLevel: {
					value.setMaxFlightLevel((FlightLevel) _maxFlightLevel.fromXml(stream, context));
					result = true;
					break;
				}
				case fmpId: {
					value.setFmpId((String) _fmpId.fromXml(stream, context));
					result = true;
					break;
				}
				case state: {
					value.setState((RegulationState) _state.fromXml(stream, context));
					result = true;
					break;
				}
				case reason: {
					value.setReason((RegulationReason) _reason.fromXml(stream, context));
					result = true;
					break;
				}
				case tvDescription: {
					value.setTvDescription((String) _tvDescription.fromXml(stream, context));
					result = true;
					break;
				}
				case remark: {
					value.setRemark((String) _remark.fromXml(stream, context));
					result = true;
					break;
				}
			}
		} catch (IllegalArgumentException e) {
			// Once attribute is known, any IllegalArgumentException came from decoding that
			// attribute's content and is passed on to the caller.
			if (attribute != null) {
				throw e;
			}
		}
		// Only an unknown node name gets here, e.g. a node named note gives "No attribute note in
		// class Regulation"; a normal return always carries true.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Regulation");
		}
		return result;
	}

}
