/*
 * Converts DeltaAtfcmSituation objects to and from a binary stream and an XML tree, with one
 * sub-marshaller per property. initialise builds the 28 AttributeMarshaller fields from the
 * numeric, duration and regulation-array marshallers, and it must run before any other method,
 * because every other method goes through those fields. The binary path writes and reads every
 * property by position in one fixed sequence, so marshall and the protected unmarshall must keep
 * the same order. The XML path writes only non-null properties, each as a child element named
 * after an Attributes constant. fromXml reads those children in any order and hands each to
 * attributeFromXml, which picks the property by the element's name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DeltaAtfcmSituation;
import selveria.cfmu.cua.domain.atfcm.RegulationForDeltaAtfcmSitu;
import selveria.cfmu.cua.domain.atfcm.SignificantDeltaDuration;
import selveria.cfmu.cua.domain.atfcm.SignificantDeltaNumeric;

/**
 * Subclass of ClassMarshaller whose per-property work is done by the AttributeMarshaller fields
 * below; the constructor is protected, so other code reaches it through the static instance or a
 * subclass.
 */
public class DeltaAtfcmSituationMarshaller extends ClassMarshaller {

	/**
	 * Each constant name is both the XML element name written by toXml and the key that
	 * attributeFromXml matches with valueOf. Renaming a constant therefore changes the XML format,
	 * and matching is case-sensitive, so a child named DelayByWeather is rejected. The constants
	 * are declared in the same sequence as the binary fields, but no code uses ordinal(); the
	 * explicit call order in marshall and unmarshall is what fixes the layout.
	 */
	public static enum Attributes {

		landedTraffic, airborneTraffic, expectedTraffic,
		flightsUndefinedSlotCompliance, flightsDepBeforeSlot,
		flightsCompliedWithSlot, flightsDepAfterSlot,
		suspendedFlightsDueToAtfcmMeasure, suspendedFlightsDueToFAM,
		enRouteDelay, airportDelay, flightsDelayedByMoreThan30Min,
		regulationForAtfcmSitu, delayByAccidentIncident, delayByAtcCapacity,
		delayByDeIcing, delayByAerodromeServices, delayByAerodromeCapacity,
		delayByAtcIndAction, delayByMilitaryActivity, delayByIndActionNonAtc,
		delayByOther, delayBySpecialEvent, delayByAtcRouteings,
		delayByAtcStaffing, delayByAtcEquipment, delayByEnvironmentalIssues,
		delayByWeather;

	}

	/**
	 * Shared singleton built with isAbstract and isFinal both false. Its AttributeMarshaller
	 * fields stay null until initialise runs, so using it earlier fails with a
	 * NullPointerException at the first field access.
	 */
	public static final DeltaAtfcmSituationMarshaller instance = new DeltaAtfcmSituationMarshaller(
			DeltaAtfcmSituation.class, false, false);

	/**
	 * The traffic and flight-count properties, from here through _suspendedFlightsDueToFAM plus
	 * _flightsDelayedByMoreThan30Min, use the SignificantDeltaNumeric type marshaller; unmarshall
	 * and attributeFromXml cast their results to SignificantDeltaNumeric to match.
	 */
	public AttributeMarshaller<Attributes> _landedTraffic;

	public AttributeMarshaller<Attributes> _airborneTraffic;

	public AttributeMarshaller<Attributes> _expectedTraffic;

	public AttributeMarshaller<Attributes> _flightsUndefinedSlotCompliance;

	public AttributeMarshaller<Attributes> _flightsDepBeforeSlot;

	public AttributeMarshaller<Attributes> _flightsCompliedWithSlot;

	public AttributeMarshaller<Attributes> _flightsDepAfterSlot;

	public AttributeMarshaller<Attributes> _suspendedFlightsDueToAtfcmMeasure;

	public AttributeMarshaller<Attributes> _suspendedFlightsDueToFAM;

	/**
	 * _enRouteDelay, _airportDelay and every _delayBy field use the SignificantDeltaDuration
	 * marshaller, and their results are cast to SignificantDeltaDuration.
	 */
	public AttributeMarshaller<Attributes> _enRouteDelay;

	public AttributeMarshaller<Attributes> _airportDelay;

	/**
	 * This field sits between duration fields but is built from the numeric marshaller. Changing
	 * its marshaller without changing the two matching casts would raise ClassCastException when
	 * reading.
	 */
	public AttributeMarshaller<Attributes> _flightsDelayedByMoreThan30Min;

	/**
	 * The only array-valued property: an ArrayTypeMarshaller wraps the RegulationForDeltaAtfcmSitu
	 * element marshaller, and readers cast the result to RegulationForDeltaAtfcmSitu[].
	 */
	public AttributeMarshaller<Attributes> _regulationForAtfcmSitu;

	public AttributeMarshaller<Attributes> _delayByAccidentIncident;

	public AttributeMarshaller<Attributes> _delayByAtcCapacity;

	public AttributeMarshaller<Attributes> _delayByDeIcing;

	public AttributeMarshaller<Attributes> _delayByAerodromeServices;

	public AttributeMarshaller<Attributes> _delayByAerodromeCapacity;

	public AttributeMarshaller<Attributes> _delayByAtcIndAction;

	public AttributeMarshaller<Attributes> _delayByMilitaryActivity;

	public AttributeMarshaller<Attributes> _delayByIndActionNonAtc;

	public AttributeMarshaller<Attributes> _delayByOther;

	public AttributeMarshaller<Attributes> _delayBySpecialEvent;

	public AttributeMarshaller<Attributes> _delayByAtcRouteings;

	public AttributeMarshaller<Attributes> _delayByAtcStaffing;

	public AttributeMarshaller<Attributes> _delayByAtcEquipment;

	public AttributeMarshaller<Attributes> _delayByEnvironmentalIssues;

	public AttributeMarshaller<Attributes> _delayByWeather;

	/**
	 * The flags go unchanged to ClassMarshaller; the static instance passes false for both.
	 */
	protected DeltaAtfcmSituationMarshaller(Class<?> type, boolean isAbstract,
			boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Assigns every AttributeMarshaller field. The fields are set here rather than where they are
	 * declared, so marshall, unmarshall, toXml and attributeFromXml all depend on this method
	 * having run first. It reads the static instance of each of the other marshallers, and a null
	 * one would fail here at getTypeMarshaller.
	 */
	public void initialise() {

		super.initialise();

		_landedTraffic = new AttributeMarshaller<Attributes>(
				SignificantDeltaNumericMarshaller.instance.getTypeMarshaller());
		_airborneTraffic = new AttributeMarshaller<Attributes>(
				SignificantDeltaNumericMarshaller.instance.getTypeMarshaller());
		_expectedTraffic = new AttributeMarshaller<Attributes>(
				SignificantDeltaNumericMarshaller.instance.getTypeMarshaller());
		_flightsUndefinedSlotCompliance = new AttributeMarshaller<Attributes>(
				SignificantDeltaNumericMarshaller.instance.getTypeMarshaller());
		_flightsDepBeforeSlot = new AttributeMarshaller<Attributes>(
				SignificantDeltaNumericMarshaller.instance.getTypeMarshaller());
		_flightsCompliedWithSlot = new AttributeMarshaller<Attributes>(
				SignificantDeltaNumericMarshaller.instance.getTypeMarshaller());
		_flightsDepAfterSlot = new AttributeMarshaller<Attributes>(
				SignificantDeltaNumericMarshaller.instance.getTypeMarshaller());
		_suspendedFlightsDueToAtfcmMeasure = new AttributeMarshaller<Attributes>(
				SignificantDeltaNumericMarshaller.instance.getTypeMarshaller());
		_suspendedFlightsDueToFAM = new AttributeMarshaller<Attributes>(
				SignificantDeltaNumericMarshaller.instance.getTypeMarshaller());
		_enRouteDelay = new AttributeMarshaller<Attributes>(
				SignificantDeltaDurationMarshaller.instance.getTypeMarshaller());
		_airportDelay = new AttributeMarshaller<Attributes>(
				SignificantDeltaDurationMarshaller.instance.getTypeMarshaller());
		_flightsDelayedByMoreThan30Min = new AttributeMarshaller<Attributes>(
				SignificantDeltaNumericMarshaller.instance.getTypeMarshaller());
		// The array wrapper handles the sequence and the shared element marshaller handles each
		// entry, so this one field covers any number of regulations.
		_regulationForAtfcmSitu = new AttributeMarshaller<Attributes>(
				new ArrayTypeMarshaller(
						RegulationForDeltaAtfcmSituMarshaller.instance
								.getTypeMarshaller()));
		_delayByAccidentIncident = new AttributeMarshaller<Attributes>(
				SignificantDeltaDurationMarshaller.instance.getTypeMarshaller());
		_delayByAtcCapacity = new AttributeMarshaller<Attributes>(
				SignificantDeltaDurationMarshaller.instance.getTypeMarshaller());
		_delayByDeIcing = new AttributeMarshaller<Attributes>(
				SignificantDeltaDurationMarshaller.instance.getTypeMarshaller());
		_delayByAerodromeServices = new AttributeMarshaller<Attributes>(
				SignificantDeltaDurationMarshaller.instance.getTypeMarshaller());
		_delayByAerodromeCapacity = new AttributeMarshaller<Attributes>(
				SignificantDeltaDurationMarshaller.instance.getTypeMarshaller());
		_delayByAtcIndAction = new AttributeMarshaller<Attributes>(
				SignificantDeltaDurationMarshaller.instance.getTypeMarshaller());
		_delayByMilitaryActivity = new AttributeMarshaller<Attributes>(
				SignificantDeltaDurationMarshaller.instance.getTypeMarshaller());
		_delayByIndActionNonAtc = new AttributeMarshaller<Attributes>(
				SignificantDeltaDurationMarshaller.instance.getTypeMarshaller());
		_delayByOther = new AttributeMarshaller<Attributes>(
				SignificantDeltaDurationMarshaller.instance.getTypeMarshaller());
		_delayBySpecialEvent = new AttributeMarshaller<Attributes>(
				SignificantDeltaDurationMarshaller.instance.getTypeMarshaller());
		_delayByAtcRouteings = new AttributeMarshaller<Attributes>(
				SignificantDeltaDurationMarshaller.instance.getTypeMarshaller());
		_delayByAtcStaffing = new AttributeMarshaller<Attributes>(
				SignificantDeltaDurationMarshaller.instance.getTypeMarshaller());
		_delayByAtcEquipment = new AttributeMarshaller<Attributes>(
				SignificantDeltaDurationMarshaller.instance.getTypeMarshaller());
		_delayByEnvironmentalIssues = new AttributeMarshaller<Attributes>(
				SignificantDeltaDurationMarshaller.instance.getTypeMarshaller());
		_delayByWeather = new AttributeMarshaller<Attributes>(
				SignificantDeltaDurationMarshaller.instance.getTypeMarshaller());

	}

	/**
	 * Writes all 28 properties in a fixed sequence, and this class adds no names or tags, so the
	 * reader identifies each value only by its position. Moving, adding or removing a call here
	 * without the same change in the protected unmarshall shifts every later value, and the reader
	 * then decodes it with the wrong marshaller. Null properties are passed to their
	 * AttributeMarshaller as they are; this class does not skip them.
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {

		// Class.cast passes null through and throws ClassCastException for any other type, so a
		// null o fails at the first getter below.
		DeltaAtfcmSituation value = DeltaAtfcmSituation.class.cast(o);

		_landedTraffic.marshall(value.getLandedTraffic(), stream, context);
		_airborneTraffic.marshall(value.getAirborneTraffic(), stream, context);
		_expectedTraffic.marshall(value.getExpectedTraffic(), stream, context);
		_flightsUndefinedSlotCompliance.marshall(value
				.getFlightsUndefinedSlotCompliance(), stream, context);
		_flightsDepBeforeSlot.marshall(value.getFlightsDepBeforeSlot(), stream,
				context);
		_flightsCompliedWithSlot.marshall(value.getFlightsCompliedWithSlot(),
				stream, context);
		_flightsDepAfterSlot.marshall(value.getFlightsDepAfterSlot(), stream,
				context);
		_suspendedFlightsDueToAtfcmMeasure.marshall(value
				.getSuspendedFlightsDueToAtfcmMeasure(), stream, context);
		_suspendedFlightsDueToFAM.marshall(
				value.getSuspendedFlightsDueToFAM(), stream, context);
		// The duration fields start here, broken by the numeric flightsDelayedByMoreThan30Min and
		// the regulation array.
		_enRouteDelay.marshall(value.getEnRouteDelay(), stream, context);
		_airportDelay.marshall(value.getAirportDelay(), stream, context);
		_flightsDelayedByMoreThan30Min.marshall(value
				.getFlightsDelayedByMoreThan30Min(), stream, context);
		// Written between the numeric and duration groups, so the reader must read the array at
		// exactly this point too.
		_regulationForAtfcmSitu.marshall(value.getRegulationForAtfcmSitu(),
				stream, context);
		_delayByAccidentIncident.marshall(value.getDelayByAccidentIncident(),
				stream, context);
		_delayByAtcCapacity.marshall(value.getDelayByAtcCapacity(), stream,
				context);
		_delayByDeIcing.marshall(value.getDelayByDeIcing(), stream, context);
		_delayByAerodromeServices.marshall(
				value.getDelayByAerodromeServices(), stream, context);
		_delayByAerodromeCapacity.marshall(
				value.getDelayByAerodromeCapacity(), stream, context);
		_delayByAtcIndAction.marshall(value.getDelayByAtcIndAction(), stream,
				context);
		_delayByMilitaryActivity.marshall(value.getDelayByMilitaryActivity(),
				stream, context);
		_delayByIndActionNonAtc.marshall(value.getDelayByIndActionNonAtc(),
				stream, context);
		_delayByOther.marshall(value.getDelayByOther(), stream, context);
		_delayBySpecialEvent.marshall(value.getDelayBySpecialEvent(), stream,
				context);
		_delayByAtcRouteings.marshall(value.getDelayByAtcRouteings(), stream,
				context);
		_delayByAtcStaffing.marshall(value.getDelayByAtcStaffing(), stream,
				context);
		_delayByAtcEquipment.marshall(value.getDelayByAtcEquipment(), stream,
				context);
		_delayByEnvironmentalIssues.marshall(value
				.getDelayByEnvironmentalIssues(), stream, context);
		_delayByWeather.marshall(value.getDelayByWeather(), stream, context);

	}

	/**
	 * Creates an empty DeltaAtfcmSituation and lets the protected overload fill it, so the binary
	 * read order is kept in one place.
	 */
	public DeltaAtfcmSituation unmarshall(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {

		DeltaAtfcmSituation value = new DeltaAtfcmSituation();

		unmarshall(value, stream, context);

		return value;

	}

	/**
	 * Reads the properties back in the order marshall wrote them, with one AttributeMarshaller
	 * call per setter. For example, the thirteenth read is the regulation array, matching the
	 * thirteenth write in marshall. If either side drifts, that value would be decoded by a
	 * duration or numeric marshaller instead. Each result is cast to the type its field's
	 * marshaller was built for in initialise.
	 */
	protected void unmarshall(DeltaAtfcmSituation value,
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		// Each statement consumes data from the stream, so the order of statements here is the
		// binary format.
		value
				.setLandedTraffic((SignificantDeltaNumeric) _landedTraffic
						.unmarshall(stream, context));
		value.setAirborneTraffic((SignificantDeltaNumeric) _airborneTraffic
				.unmarshall(stream, context));
		value.setExpectedTraffic((SignificantDeltaNumeric) _expectedTraffic
				.unmarshall(stream, context));
		value.setFlightsUndefinedSlotCompliance((SignificantDeltaNumeric) _flightsUndefinedSlotCompliance
				.unmarshall(stream, context));
		value
				.setFlightsDepBeforeSlot((SignificantDeltaNumeric) _flightsDepBeforeSlot
						.unmarshall(stream, context));
		value
				.setFlightsCompliedWithSlot((SignificantDeltaNumeric) _flightsCompliedWithSlot
						.unmarshall(stream, context));
		value.setFlightsDepAfterSlot((SignificantDeltaNumeric) _flightsDepAfterSlot
				.unmarshall(stream, context));
		value
				.setSuspendedFlightsDueToAtfcmMeasure((SignificantDeltaNumeric) _suspendedFlightsDueToAtfcmMeasure
						.unmarshall(stream, context));
		value
				.setSuspendedFlightsDueToFAM((SignificantDeltaNumeric) _suspendedFlightsDueToFAM
						.unmarshall(stream, context));
		value.setEnRouteDelay((SignificantDeltaDuration) _enRouteDelay
				.unmarshall(stream, context));
		value.setAirportDelay((SignificantDeltaDuration) _airportDelay
				.unmarshall(stream, context));
		value
				.setFlightsDelayedByMoreThan30Min((SignificantDeltaNumeric) _flightsDelayedByMoreThan30Min
						.unmarshall(stream, context));
		value
				.setRegulationForAtfcmSitu((RegulationForDeltaAtfcmSitu[]) _regulationForAtfcmSitu
						.unmarshall(stream, context));
		value
				.setDelayByAccidentIncident((SignificantDeltaDuration) _delayByAccidentIncident
						.unmarshall(stream, context));
		value.setDelayByAtcCapacity((SignificantDeltaDuration) _delayByAtcCapacity
				.unmarshall(stream, context));
		value.setDelayByDeIcing((SignificantDeltaDuration) _delayByDeIcing
				.unmarshall(stream, context));
		value
				.setDelayByAerodromeServices((SignificantDeltaDuration) _delayByAerodromeServices
						.unmarshall(stream, context));
		value
				.setDelayByAerodromeCapacity((SignificantDeltaDuration) _delayByAerodromeCapacity
						.unmarshall(stream, context));
		value.setDelayByAtcIndAction((SignificantDeltaDuration) _delayByAtcIndAction
				.unmarshall(stream, context));
		value
				.setDelayByMilitaryActivity((SignificantDeltaDuration) _delayByMilitaryActivity
						.unmarshall(stream, context));
		value
				.setDelayByIndActionNonAtc((SignificantDeltaDuration) _delayByIndActionNonAtc
						.unmarshall(stream, context));
		value.setDelayByOther((SignificantDeltaDuration) _delayByOther
				.unmarshall(stream, context));
		value.setDelayBySpecialEvent((SignificantDeltaDuration) _delayBySpecialEvent
				.unmarshall(stream, context));
		value
				.setDelayByAtcRouteings((SignificantDeltaDuration) _delayByAtcRouteings
						.unmarshall(stream, context));
		value.setDelayByAtcStaffing((SignificantDeltaDuration) _delayByAtcStaffing
				.unmarshall(stream, context));
		value
				.setDelayByAtcEquipment((SignificantDeltaDuration) _delayByAtcEquipment
						.unmarshall(stream, context));
		value
				.setDelayByEnvironmentalIssues((SignificantDeltaDuration) _delayByEnvironmentalIssues
						.unmarshall(stream, context));
		// The last property read, matching the final write in marshall; the stream is left just
		// past it for whatever the caller reads next.
		value.setDelayByWeather((SignificantDeltaDuration) _delayByWeather
				.unmarshall(stream, context));

	}

	/**
	 * Emits one child element per non-null property, named by the matching Attributes constant, in
	 * enum order. A null property produces no element, so fromXml simply never calls its setter.
	 */
	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {

		DeltaAtfcmSituation value = DeltaAtfcmSituation.class.cast(o);

		// Each block follows one pattern: test the getter, open the element, let the field's
		// marshaller write the content inside it, then close it. startNode and endNode must stay
		// paired, or the next siblings nest inside the wrong element.
		if (value.getLandedTraffic() != null) {
			stream.startNode(Attributes.landedTraffic.name());
			_landedTraffic.toXml(value.getLandedTraffic(), stream, context);
			stream.endNode();
		}

		if (value.getAirborneTraffic() != null) {
			stream.startNode(Attributes.airborneTraffic.name());
			_airborneTraffic.toXml(value.getAirborneTraffic(), stream, context);
			stream.endNode();
		}

		if (value.getExpectedTraffic() != null) {
			stream.startNode(Attributes.expectedTraffic.name());
			_expectedTraffic.toXml(value.getExpectedTraffic(), stream, context);
			stream.endNode();
		}

		if (value.getFlightsUndefinedSlotCompliance() != null) {
			stream.startNode(Attributes.flightsUndefinedSlotCompliance.name());
			_flightsUndefinedSlotCompliance.toXml(value
					.getFlightsUndefinedSlotCompliance(), stream, context);
			stream.endNode();
		}

		if (value.getFlightsDepBeforeSlot() != null) {
			stream.startNode(Attributes.flightsDepBeforeSlot.name());
			_flightsDepBeforeSlot.toXml(value.getFlightsDepBeforeSlot(), stream,
					context);
			stream.endNode();
		}

		if (value.getFlightsCompliedWithSlot() != null) {
			stream.startNode(Attributes.flightsCompliedWithSlot.name());
			_flightsCompliedWithSlot.toXml(value.getFlightsCompliedWithSlot(),
					stream, context);
			stream.endNode();
		}

		if (value.getFlightsDepAfterSlot() != null) {
			stream.startNode(Attributes.flightsDepAfterSlot.name());
			_flightsDepAfterSlot.toXml(value.getFlightsDepAfterSlot(), stream,
					context);
			stream.endNode();
		}

		if (value.getSuspendedFlightsDueToAtfcmMeasure() != null) {
			stream
					.startNode(Attributes.suspendedFlightsDueToAtfcmMeasure
							.name());
			_suspendedFlightsDueToAtfcmMeasure.toXml(value
					.getSuspendedFlightsDueToAtfcmMeasure(), stream, context);
			stream.endNode();
		}

		if (value.getSuspendedFlightsDueToFAM() != null) {
			stream.startNode(Attributes.suspendedFlightsDueToFAM.name());
			_suspendedFlightsDueToFAM.toXml(value
					.getSuspendedFlightsDueToFAM(), stream, context);
			stream.endNode();
		}

		if (value.getEnRouteDelay() != null) {
			stream.startNode(Attributes.enRouteDelay.name());
			_enRouteDelay.toXml(value.getEnRouteDelay(), stream, context);
			stream.endNode();
		}

		if (value.getAirportDelay() != null) {
			stream.startNode(Attributes.airportDelay.name());
			_airportDelay.toXml(value.getAirportDelay(), stream, context);
			stream.endNode();
		}

		if (value.getFlightsDelayedByMoreThan30Min() != null) {
			stream.startNode(Attributes.flightsDelayedByMoreThan30Min.name());
			_flightsDelayedByMoreThan30Min.toXml((value
					.getFlightsDelayedByMoreThan30Min()), stream, context);
			stream.endNode();
		}

		// Only a null array is skipped. An empty array is not null, so it still produces a
		// regulationForAtfcmSitu element, holding whatever the array marshaller writes for zero
		// entries.
		if (value.getRegulationForAtfcmSitu() != null) {
			stream.startNode(Attributes.regulationForAtfcmSitu.name());
			_regulationForAtfcmSitu.toXml(
					(value.getRegulationForAtfcmSitu()), stream, context);
			stream.endNode();
		}

		if (value.getDelayByAccidentIncident() != null) {
			stream.startNode(Attributes.delayByAccidentIncident.name());
			_delayByAccidentIncident.toXml(value.getDelayByAccidentIncident(),
					stream, context);
			stream.endNode();
		}

		if (value.getDelayByAtcCapacity() != null) {
			stream.startNode(Attributes.delayByAtcCapacity.name());
			_delayByAtcCapacity.toXml(value.getDelayByAtcCapacity(), stream,
					context);
			stream.endNode();
		}

		if (value.getDelayByDeIcing() != null) {
			stream.startNode(Attributes.delayByDeIcing.name());
			_delayByDeIcing.toXml(value.getDelayByDeIcing(), stream, context);
			stream.endNode();
		}

		if (value.getDelayByAerodromeServices() != null) {
			stream.startNode(Attributes.delayByAerodromeServices.name());
			_delayByAerodromeServices.toXml(value
					.getDelayByAerodromeServices(), stream, context);
			stream.endNode();
		}

		if (value.getDelayByAerodromeCapacity() != null) {
			stream.startNode(Attributes.delayByAerodromeCapacity.name());
			_delayByAerodromeCapacity.toXml(value
					.getDelayByAerodromeCapacity(), stream, context);
			stream.endNode();
		}

		if (value.getDelayByAtcIndAction() != null) {
			stream.startNode(Attributes.delayByAtcIndAction.name());
			_delayByAtcIndAction.toXml(value.getDelayByAtcIndAction(), stream,
					context);
			stream.endNode();
		}

		if (value.getDelayByMilitaryActivity() != null) {
			stream.startNode(Attributes.delayByMilitaryActivity.name());
			_delayByMilitaryActivity.toXml(value.getDelayByMilitaryActivity(),
					stream, context);
			stream.endNode();
		}

		if (value.getDelayByIndActionNonAtc() != null) {
			stream.startNode(Attributes.delayByIndActionNonAtc.name());
			_delayByIndActionNonAtc.toXml(
					value.getDelayByIndActionNonAtc(), stream, context);
			stream.endNode();
		}

		if (value.getDelayByOther() != null) {
			stream.startNode(Attributes.delayByOther.name());
			_delayByOther.toXml(value.getDelayByOther(), stream, context);
			stream.endNode();
		}

		if (value.getDelayBySpecialEvent() != null) {
			stream.startNode(Attributes.delayBySpecialEvent.name());
			_delayBySpecialEvent.toXml(value.getDelayBySpecialEvent(), stream,
					context);
			stream.endNode();
		}

		if (value.getDelayByAtcRouteings() != null) {
			stream.startNode(Attributes.delayByAtcRouteings.name());
			_delayByAtcRouteings.toXml(value.getDelayByAtcRouteings(), stream,
					context);
			stream.endNode();
		}

		if (value.getDelayByAtcStaffing() != null) {
			stream.startNode(Attributes.delayByAtcStaffing.name());
			_delayByAtcStaffing.toXml(value.getDelayByAtcStaffing(), stream,
					context);
			stream.endNode();
		}

		if (value.getDelayByAtcEquipment() != null) {
			stream.startNode(Attributes.delayByAtcEquipment.name());
			_delayByAtcEquipment.toXml(value.getDelayByAtcEquipment(), stream,
					context);
			stream.endNode();
		}

		if (value.getDelayByEnvironmentalIssues() != null) {
			stream.startNode(Attributes.delayByEnvironmentalIssues.name());
			_delayByEnvironmentalIssues.toXml(value
					.getDelayByEnvironmentalIssues(), stream, context);
			stream.endNode();
		}

		// The last element written. No element for the object itself is opened here, so the
		// enclosing element is left to the caller.
		if (value.getDelayByWeather() != null) {
			stream.startNode(Attributes.delayByWeather.name());
			_delayByWeather.toXml(value.getDelayByWeather(), stream, context);
			stream.endNode();
		}

	}

	/**
	 * Builds a new object and visits each child of the current element in document order, so the
	 * elements may come in any sequence. A property whose element appears twice has its setter
	 * called once for each occurrence, in document order.
	 */
	public DeltaAtfcmSituation fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {

		DeltaAtfcmSituation value = new DeltaAtfcmSituation();

		// moveDown puts the reader on the child so attributeFromXml can read its name and content.
		// moveUp returns to the parent so hasMoreChildren tests the next sibling. An exception
		// from attributeFromXml propagates before moveUp, leaving the reader inside the child.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;

	}

	/**
	 * Maps the current element's name to an Attributes constant and sets the matching property
	 * from that element's content; it either returns true or throws. Trace: an element named
	 * delayByWeather selects the delayByWeather case and calls setDelayByWeather. An element named
	 * foo makes valueOf throw while attribute is still null, so the exception is swallowed, result
	 * stays false, and the method throws IllegalArgumentException with the message No attribute
	 * foo in class DeltaAtfcmSituation.
	 */
	protected boolean attributeFromXml(DeltaAtfcmSituation value,
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {

		boolean result = false;

		// Stays null until valueOf succeeds, which is how the catch block tells a failed name
		// lookup from an exception thrown later while parsing content.
		Attributes attribute = null;
		try {

			attribute = Attributes.valueOf(stream.getNodeName());
			// There is no default branch. A constant added to Attributes without a case here
			// leaves result false, so such an element is rejected with the same No attribute
			// message as an unknown name.
			switch (attribute) {

			case landedTraffic: {
				value
						.setLandedTraffic((SignificantDeltaNumeric) _landedTraffic
								.fromXml(stream, context));
				// Marks that a case handled the element; every case sets it, and the check after
				// the try relies on that.
				result = true;
				break;
			}

			case airborneTraffic: {
				value
						.setAirborneTraffic((SignificantDeltaNumeric) _airborneTraffic
								.fromXml(stream, context));
				result = true;
				break;
			}

			case expectedTraffic: {
				value
						.setExpectedTraffic((SignificantDeltaNumeric) _expectedTraffic
								.fromXml(stream, context));
				result = true;
				break;
			}

			case flightsUndefinedSlotCompliance: {
				value.setFlightsUndefinedSlotCompliance((SignificantDeltaNumeric) _flightsUndefinedSlotCompliance
						.fromXml(stream, context));
				result = true;
				break;
			}

			case flightsDepBeforeSlot: {
				value
						.setFlightsDepBeforeSlot((SignificantDeltaNumeric) _flightsDepBeforeSlot
								.fromXml(stream, context));
				result = true;
				break;
			}

			case flightsCompliedWithSlot: {
				value
						.setFlightsCompliedWithSlot((SignificantDeltaNumeric) _flightsCompliedWithSlot
								.fromXml(stream, context));
				result = true;
				break;
			}

			case flightsDepAfterSlot: {
				value
						.setFlightsDepAfterSlot((SignificantDeltaNumeric) _flightsDepAfterSlot
								.fromXml(stream, context));
				result = true;
				break;
			}

			case suspendedFlightsDueToAtfcmMeasure: {
				value
						.setSuspendedFlightsDueToAtfcmMeasure((SignificantDeltaNumeric) _suspendedFlightsDueToAtfcmMeasure
								.fromXml(stream, context));
				result = true;
				break;
			}

			case suspendedFlightsDueToFAM: {
				value
						.setSuspendedFlightsDueToFAM((SignificantDeltaNumeric) _suspendedFlightsDueToFAM
								.fromXml(stream, context));
				result = true;
				break;
			}

			case enRouteDelay: {
				value.setEnRouteDelay((SignificantDeltaDuration) _enRouteDelay
						.fromXml(stream, context));
				result = true;
				break;
			}

			case airportDelay: {
				value.setAirportDelay((SignificantDeltaDuration) _airportDelay
						.fromXml(stream, context));
				result = true;
				break;
			}

			case flightsDelayedByMoreThan30Min: {
				value
						.setFlightsDelayedByMoreThan30Min((SignificantDeltaNumeric) _flightsDelayedByMoreThan30Min
								.fromXml(stream, context));
				result = true;
				break;
			}

			// The array marshaller reads all of this element's content and returns the array that
			// is cast to RegulationForDeltaAtfcmSitu[].
			case regulationForAtfcmSitu: {
				value
						.setRegulationForAtfcmSitu((RegulationForDeltaAtfcmSitu[]) _regulationForAtfcmSitu
								.fromXml(stream, context));
				result = true;
				break;
			}

			case delayByAccidentIncident: {
				value
						.setDelayByAccidentIncident((SignificantDeltaDuration) _delayByAccidentIncident
								.fromXml(stream, context));
				result = true;
				break;
			}

			case delayByAtcCapacity: {
				value
						.setDelayByAtcCapacity((SignificantDeltaDuration) _delayByAtcCapacity
								.fromXml(stream, context));
				result = true;
				break;
			}

			case delayByDeIcing: {
				value.setDelayByDeIcing((SignificantDeltaDuration) _delayByDeIcing
						.fromXml(stream, context));
				result = true;
				break;
			}

			case delayByAerodromeServices: {
				value
						.setDelayByAerodromeServices((SignificantDeltaDuration) _delayByAerodromeServices
								.fromXml(stream, context));
				result = true;
				break;
			}

			case delayByAerodromeCapacity: {
				value
						.setDelayByAerodromeCapacity((SignificantDeltaDuration) _delayByAerodromeCapacity
								.fromXml(stream, context));
				result = true;
				break;
			}

			case delayByAtcIndAction: {
				value
						.setDelayByAtcIndAction((SignificantDeltaDuration) _delayByAtcIndAction
								.fromXml(stream, context));
				result = true;
				break;
			}

			case delayByMilitaryActivity: {
				value
						.setDelayByMilitaryActivity((SignificantDeltaDuration) _delayByMilitaryActivity
								.fromXml(stream, context));
				result = true;
				break;
			}

			case delayByIndActionNonAtc: {
				value
						.setDelayByIndActionNonAtc((SignificantDeltaDuration) _delayByIndActionNonAtc
								.fromXml(stream, context));
				result = true;
				break;
			}

			case delayByOther: {
				value.setDelayByOther((SignificantDeltaDuration) _delayByOther
						.fromXml(stream, context));
				result = true;
				break;
			}

			case delayBySpecialEvent: {
				value
						.setDelayBySpecialEvent((SignificantDeltaDuration) _delayBySpecialEvent
								.fromXml(stream, context));
				result = true;
				break;
			}

			case delayByAtcRouteings: {
				value
						.setDelayByAtcRouteings((SignificantDeltaDuration) _delayByAtcRouteings
								.fromXml(stream, context));
				result = true;
				break;
			}

			case delayByAtcStaffing: {
				value
						.setDelayByAtcStaffing((SignificantDeltaDuration) _delayByAtcStaffing
								.fromXml(stream, context));
				result = true;
				break;
			}

			case delayByAtcEquipment: {
				value
						.setDelayByAtcEquipment((SignificantDeltaDuration) _delayByAtcEquipment
								.fromXml(stream, context));
				result = true;
				break;
			}

			case delayByEnvironmentalIssues: {
				value
						.setDelayByEnvironmentalIssues((SignificantDeltaDuration) _delayByEnvironmentalIssues
								.fromXml(stream, context));
				result = true;
				break;
			}

			case delayByWeather: {
				value.setDelayByWeather((SignificantDeltaDuration) _delayByWeather
						.fromXml(stream, context));
				result = true;
				break;
			}

			}

		} catch (IllegalArgumentException e) {
			// Only IllegalArgumentException is caught here; other exceptions from the nested
			// fromXml calls, such as ClassCastException from a cast, pass straight through.
			if (attribute != null) {
				throw e;
			}

		}

		// The catch also covers the nested fromXml calls, but an IllegalArgumentException raised
		// while reading a known element's content is passed on to the caller rather than ending
		// here.
		if (result == false) {
			// Reached for an unknown element name or for a constant with no case. getNodeName is
			// read again because attribute may be null at this point, and the message names the
			// element that failed.
			throw new IllegalArgumentException("No attribute "
					+ stream.getNodeName() + " in class DeltaAtfcmSituation");
		}

		// Always true here, since every way of leaving result false throws just above.
		return result;

	}

}
