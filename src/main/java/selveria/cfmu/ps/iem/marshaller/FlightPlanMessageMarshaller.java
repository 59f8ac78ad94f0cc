/*
 * Converts FlightPlanMessage objects to and from a positional binary stream and an XML tree,
 * adding its own fields to the base message fields that ESBMessageMarshaller handles. initialise
 * builds one AttributeMarshaller per field from the shared domain marshallers, and every other
 * method dereferences those fields, so it must run first. The binary path writes and reads the
 * fields in one fixed order with no names, and only eta gets a presence flag. The XML path writes
 * only non-null fields as named child elements and reads them back in any order through
 * attributeFromXml, passing names it does not handle to the superclass.
 */
package selveria.cfmu.ps.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MapTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.FlightPerformanceData;
import selveria.cfmu.cua.domain.flight.shared.FlightPlan;
import selveria.cfmu.cua.domain.flight.shared.FlightPlanEventType;
import selveria.cfmu.cua.domain.flight.shared.FourDimensionalTrajectory;
import selveria.cfmu.cua.domain.flight.shared.RevalidationInformation;
import selveria.cfmu.cua.domain.flight.shared.SpeedAndLevel;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;
import selveria.cfmu.cua.domain.marshaller.flight.shared.FlightPerformanceDataMarshaller;
import selveria.cfmu.cua.domain.marshaller.flight.shared.FlightPlanEventHistoryItemMarshaller;
import selveria.cfmu.cua.domain.marshaller.flight.shared.FlightPlanEventTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.flight.shared.FlightPlanMarshaller;
import selveria.cfmu.cua.domain.marshaller.flight.shared.FourDimensionalTrajectoryMarshaller;
import selveria.cfmu.cua.domain.marshaller.flight.shared.IFPIndicatorMarshaller;
import selveria.cfmu.cua.domain.marshaller.flight.shared.RevalidationInformationMarshaller;
import selveria.cfmu.cua.domain.marshaller.flight.shared.SpeedAndLevelMarshaller;
import selveria.cfmu.ps.iem.FlightPlanMessage;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FlightPlanMessageMarshaller extends ESBMessageMarshaller {
	/**
	 * Shared instance; its attribute fields stay null until initialise is called on it, and every
	 * marshalling method below uses them.
	 */
	public static final FlightPlanMessageMarshaller instance = new FlightPlanMessageMarshaller(FlightPlanMessage.class, false, true);

	/**
	 * Per-field marshallers, assigned only in initialise; each wraps the type marshaller of that
	 * field's domain type.
	 */
	public AttributeMarshaller<Attributes> _flightPlan;
	public AttributeMarshaller<Attributes> _fourDimensionalTrajectory;
	public AttributeMarshaller<Attributes> _flightPerformanceData;
	public AttributeMarshaller<Attributes> _eventHistory;
	public AttributeMarshaller<Attributes> _latestEventType;
	public AttributeMarshaller<Attributes> _anuIds;
	public AttributeMarshaller<Attributes> _eta;
	public AttributeMarshaller<Attributes> _aoOpr;
	public AttributeMarshaller<Attributes> _aoArcId;
	public AttributeMarshaller<Attributes> _sendingAddressOriginator;
	public AttributeMarshaller<Attributes> _flightPlanOriginator;
	public AttributeMarshaller<Attributes> _ifpIndicators;
	public AttributeMarshaller<Attributes> _revalidationInformation;
	public AttributeMarshaller<Attributes> _gufi;
	public AttributeMarshaller<Attributes> _initialSpeedAndLevel;

	/**
	 * Names of the XML child elements; id, topic, timestamp and originator have no case in
	 * attributeFromXml below, so elements with those names go on to super.attributeFromXml.
	 */
	public enum Attributes {
		id,
		topic,
		timestamp,
		originator,
		flightPlan,
		fourDimensionalTrajectory,
		flightPerformanceData,
		eventHistory,
		latestEventType,
		anuIds,
		eta,
		aoOpr,
		aoArcId,
		sendingAddressOriginator,
		flightPlanOriginator,
		ifpIndicators,
		revalidationInformation,
		gufi,
		initialSpeedAndLevel;
	}

	protected FlightPlanMessageMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Initialises the superclass first, then wraps the collection fields in container marshallers:
	 * eventHistory as a list of history items, anuIds as a map from strings to periods, and
	 * ifpIndicators as a set of IFP indicator enum values.
	 */
	public void initialise() {
		super.initialise();
		_flightPlan = new AttributeMarshaller<Attributes>(FlightPlanMarshaller.instance.getTypeMarshaller());
		_fourDimensionalTrajectory = new AttributeMarshaller<Attributes>(FourDimensionalTrajectoryMarshaller.instance.getTypeMarshaller());
		_flightPerformanceData = new AttributeMarshaller<Attributes>(FlightPerformanceDataMarshaller.instance.getTypeMarshaller());
		_eventHistory = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(FlightPlanEventHistoryItemMarshaller.instance.getTypeMarshaller()));
		_latestEventType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<FlightPlanEventType>(FlightPlanEventTypeMarshaller.instance));
		_anuIds = new AttributeMarshaller<Attributes>(new MapTypeMarshaller(StringTypeMarshaller.instance, PeriodMarshaller.instance.getTypeMarshaller()));
		// eta is a primitive long guarded by isEtaNull, so it uses the plain long marshaller and
		// its presence is written separately by marshall.
		_eta = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		_aoOpr = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_aoArcId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_sendingAddressOriginator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_flightPlanOriginator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_ifpIndicators = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(new EnumTypeMarshaller(IFPIndicatorMarshaller.instance)));
		_revalidationInformation = new AttributeMarshaller<Attributes>(RevalidationInformationMarshaller.instance.getTypeMarshaller());
		_gufi = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_initialSpeedAndLevel = new AttributeMarshaller<Attributes>(SpeedAndLevelMarshaller.instance.getTypeMarshaller());
	}
	
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Base fields go first, and unmarshall reads the superclass part first too; because the
		// binary layout carries no field names, any reordering or insertion here must be mirrored
		// exactly in unmarshall.
		super.marshall(o, stream, context);
		FlightPlanMessage value = FlightPlanMessage.class.cast(o);
		_flightPlan.marshall(value.getFlightPlan(), stream, context);
		_fourDimensionalTrajectory.marshall(value.getFourDimensionalTrajectory(), stream, context);
		_flightPerformanceData.marshall(value.getFlightPerformanceData(), stream, context);
		_eventHistory.marshall(value.getEventHistory(), stream, context);
		_latestEventType.marshall(value.getLatestEventType(), stream, context);
		_anuIds.marshall(value.getAnuIds(), stream, context);
		// eta cannot hold null, so a boolean precedes it: when isEtaNull is true only the flag
		// false is written and the long is skipped, and unmarshall reads the flag to learn whether
		// a long follows.
		boolean notNull = !value.isEtaNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_eta.marshall(value.getEta(), stream, context);
		}
		_aoOpr.marshall(value.getAoOpr(), stream, context);
		_aoArcId.marshall(value.getAoArcId(), stream, context);
		_sendingAddressOriginator.marshall(value.getSendingAddressOriginator(), stream, context);
		_flightPlanOriginator.marshall(value.getFlightPlanOriginator(), stream, context);
		_ifpIndicators.marshall(value.getIfpIndicators(), stream, context);
		_revalidationInformation.marshall(value.getRevalidationInformation(), stream, context);
		_gufi.marshall(value.getGufi(), stream, context);
		_initialSpeedAndLevel.marshall(value.getInitialSpeedAndLevel(), stream, context);
	}
	
	@Override
	public FlightPlanMessage unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Creates an empty message and lets the protected overload fill it in place.
		FlightPlanMessage value = new FlightPlanMessage();
		unmarshall(value, stream, context);
		return value;
	}
	
	/**
	 * Reads fields in exactly the order marshall writes them; the untyped List, Map and Set casts
	 * match the container marshallers built in initialise.
	 */
	protected void unmarshall(FlightPlanMessage value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		value.setFlightPlan((FlightPlan) _flightPlan.unmarshall(stream, context));
		value.setFourDimensionalTrajectory((FourDimensionalTrajectory) _fourDimensionalTrajectory.unmarshall(stream, context));
		value.setFlightPerformanceData((FlightPerformanceData) _flightPerformanceData.unmarshall(stream, context));
		value.setEventHistory((List) _eventHistory.unmarshall(stream, context));
		value.setLatestEventType((FlightPlanEventType) _latestEventType.unmarshall(stream, context));
		value.setAnuIds((Map) _anuIds.unmarshall(stream, context));
		// When the flag is false, setEta is never called, so eta keeps whatever value a new
		// FlightPlanMessage starts with.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull) {
			value.setEta(_eta.unmarshallLong(stream, context));
		}
		value.setAoOpr((String) _aoOpr.unmarshall(stream, context));
		value.setAoArcId((String) _aoArcId.unmarshall(stream, context));
		value.setSendingAddressOriginator((String) _sendingAddressOriginator.unmarshall(stream, context));
		value.setFlightPlanOriginator((String) _flightPlanOriginator.unmarshall(stream, context));
		value.setIfpIndicators((Set) _ifpIndicators.unmarshall(stream, context));
		value.setRevalidationInformation((RevalidationInformation) _revalidationInformation.unmarshall(stream, context));
		value.setGufi((String) _gufi.unmarshall(stream, context));
		value.setInitialSpeedAndLevel((SpeedAndLevel) _initialSpeedAndLevel.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		// Each field becomes a child element named after its Attributes constant, and a null field
		// produces no element, so fromXml later leaves that field unset.
		super.toXml(o, stream, context);
		FlightPlanMessage value = FlightPlanMessage.class.cast(o);
		if (value.getFlightPlan() != null) {
			stream.startNode(Attributes.flightPlan.name());
			_flightPlan.toXml(value.getFlightPlan(), stream, context);
			stream.endNode();
		}
		if (value.getFourDimensionalTrajectory() != null) {
			stream.startNode(Attributes.fourDimensionalTrajectory.name());
			_fourDimensionalTrajectory.toXml(value.getFourDimensionalTrajectory(), stream, context);
			stream.endNode();
		}
		if (value.getFlightPerformanceData() != null) {
			stream.startNode(Attributes.flightPerformanceData.name());
			_flightPerformanceData.toXml(value.getFlightPerformanceData(), stream, context);
			stream.endNode();
		}
		if (value.getEventHistory() != null) {
			stream.startNode(Attributes.eventHistory.name());
			_eventHistory.toXml(value.getEventHistory(), stream, context);
			stream.endNode();
		}
		if (value.getLatestEventType() != null) {
			stream.startNode(Attributes.latestEventType.name());
			_latestEventType.toXml(value.getLatestEventType(), stream, context);
			stream.endNode();
		}
		if (value.getAnuIds() != null) {
			stream.startNode(Attributes.anuIds.name());
			_anuIds.toXml(value.getAnuIds(), stream, context);
			stream.endNode();
		}
		// eta goes through LongTypeMarshaller.instance directly instead of _eta, and only when
		// isEtaNull is false.
		if (!value.isEtaNull()) {
			stream.startNode(Attributes.eta.name());
			LongTypeMarshaller.instance.toXml(value.getEta(), false, stream, context);
			stream.endNode();
		}
		if (value.getAoOpr() != null) {
			stream.startNode(Attributes.aoOpr.name());
			_aoOpr.toXml(value.getAoOpr(), stream, context);
			stream.endNode();
		}
		if (value.getAoArcId() != null) {
			stream.startNode(Attributes.aoArcId.name());
			_aoArcId.toXml(value.getAoArcId(), stream, context);
			stream.endNode();
		}
		if (value.getSendingAddressOriginator() != null) {
			stream.startNode(Attributes.sendingAddressOriginator.name());
			_sendingAddressOriginator.toXml(value.getSendingAddressOriginator(), stream, context);
			stream.endNode();
		}
		if (value.getFlightPlanOriginator() != null) {
			stream.startNode(Attributes.flightPlanOriginator.name());
			_flightPlanOriginator.toXml(value.getFlightPlanOriginator(), stream, context);
			stream.endNode();
		}
		if (value.getIfpIndicators() != null) {
			stream.startNode(Attributes.ifpIndicators.name());
			_ifpIndicators.toXml(value.getIfpIndicators(), stream, context);
			stream.endNode();
		}
		if (value.getRevalidationInformation() != null) {
			stream.startNode(Attributes.revalidationInformation.name());
			_revalidationInformation.toXml(value.getRevalidationInformation(), stream, context);
			stream.endNode();
		}
		if (value.getGufi() != null) {
			stream.startNode(Attributes.gufi.name());
			_gufi.toXml(value.getGufi(), stream, context);
			stream.endNode();
		}
		if (value.getInitialSpeedAndLevel() != null) {
			stream.startNode(Attributes.initialSpeedAndLevel.name());
			_initialSpeedAndLevel.toXml(value.getInitialSpeedAndLevel(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public FlightPlanMessage fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		FlightPlanMessage value = new FlightPlanMessage();
		// moveDown and moveUp bracket each attributeFromXml call so the stream is back on the
		// message node before the next child is checked; children may come in any order, unlike
		// the binary layout.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Whenever the method returns, the result is true; a name that neither this class nor the
	 * superclass handles raises IllegalArgumentException instead.
	 */
	protected boolean attributeFromXml(FlightPlanMessage value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for a name outside the enum and leaves
			// attribute null; the catch tells that case apart from an exception thrown by a
			// field's fromXml after attribute was set, which it rethrows.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case flightPlan:
					value.setFlightPlan((FlightPlan) _flightPlan.fromXml(stream, context));
					result = true;
					break;
				case fourDimensionalTrajectory:
					value.setFourDimensionalTrajectory((FourDimensionalTrajectory) _fourDimensionalTrajectory.fromXml(stream, context));
					result = true;
					break;
				case flightPerformanceData:
					value.setFlightPerformanceData((FlightPerformanceData) _flightPerformanceData.fromXml(stream, context));
					result = true;
					break;
				case eventHistory:
					value.setEventHistory((List) _eventHistory.fromXml(stream, context));
					result = true;
					break;
				case latestEventType:
					value.setLatestEventType((FlightPlanEventType) _latestEventType.fromXml(stream, context));
					result = true;
					break;
				case anuIds:
					value.setAnuIds((Map) _anuIds.fromXml(stream, context));
					result = true;
					break;
				case eta:
					// Parsed with the plain long marshaller, in the same way toXml writes eta.
					value.setEta(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case aoOpr:
					value.setAoOpr((String) _aoOpr.fromXml(stream, context));
					result = true;
					break;
				case aoArcId:
					value.setAoArcId((String) _aoArcId.fromXml(stream, context));
					result = true;
					break;
				case sendingAddressOriginator:
					value.setSendingAddressOriginator((String) _sendingAddressOriginator.fromXml(stream, context));
					result = true;
					break;
				case flightPlanOriginator:
					value.setFlightPlanOriginator((String) _flightPlanOriginator.fromXml(stream, context));
					result = true;
					break;
				case ifpIndicators:
					value.setIfpIndicators((Set) _ifpIndicators.fromXml(stream, context));
					result = true;
					break;
				case revalidationInformation:
					value.setRevalidationInformation((RevalidationInformation) _revalidationInformation.fromXml(stream, context));
					result = true;
					break;
				case gufi:
					value.setGufi((String) _gufi.fromXml(stream, context));
					result = true;
					break;
				case initialSpeedAndLevel:
					value.setInitialSpeedAndLevel((SpeedAndLevel) _initialSpeedAndLevel.fromXml(stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		// Reached for names outside the enum and for the base names id, topic, timestamp and
		// originator, which match no case above.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			// Thrown outside the try, so it reaches the caller of fromXml; for example, a child
			// named foo gives the message "No attribute foo in class FlightPlanMessage".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightPlanMessage");
		}
		return result;
	}
}
