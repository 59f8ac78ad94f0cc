/*
 * Converts DeparturePlanningInformation objects to and from a binary stream and an XML form, one
 * field at a time, on top of the superclass's handling of the object's inherited part. initialise
 * builds one AttributeMarshaller per field, picking a string, enum, enum-array, date, time or
 * date-and-time type marshaller for each, and every other method relies on those fields having
 * been set. marshall and unmarshall each call the superclass first and then walk the same fixed
 * field sequence, so the two sequences must stay aligned. toXml writes one child node per non-null
 * field, named after an Attributes constant. fromXml walks the child nodes and hands each to
 * attributeFromXml, which sets the matching field, or defers to the superclass and throws when
 * neither recognises the name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.ATVFlightStatusOutbound;
import selveria.cfmu.cua.domain.atfcm.DPIStatus;
import selveria.cfmu.cua.domain.atfcm.DeparturePlanningInformation;
import selveria.cfmu.cua.domain.atfcm.DepartureStatus_ADEXP;
import selveria.cfmu.cua.domain.atfcm.ReasonForDPICancellation_ADEXP;
import selveria.cfmu.cua.domain.atfcm.date;
import selveria.cfmu.cua.domain.atfcm.dateAndHms;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

/**
 * Helper class to marshall/unmarshall instances of DeparturePlanningInformation.
 */
public class DeparturePlanningInformationMarshaller extends CasCommandMarshaller {
	/**
	 * Singleton instance.
	 */
	public static final DeparturePlanningInformationMarshaller instance = new DeparturePlanningInformationMarshaller(
			DeparturePlanningInformation.class, false, false);
	
	/**
	 * Attribute identifiers for serialisation.
	 */
	public static enum Attributes {
		/**
		 * The seven constants up to iobt have no marshaller field, no marshall or unmarshall step
		 * and no switch case in this class. In attributeFromXml, a node with one of these names
		 * passes valueOf, reaches the default branch with result still false, and is then offered
		 * to super.attributeFromXml.
		 */
		arcid,
		adep,
		ades,
		eobd,
		eobt,
		iobd,
		iobt,

		// this class
		dpiStatus,
		/**
		 * Within this class the constants are used only by name: as XML node names in toXml and as
		 * lookup keys through valueOf in attributeFromXml. Renaming one changes the XML format.
		 * The binary order comes from the statement order in marshall and unmarshall, not from the
		 * order of these constants.
		 */
		ifplId,
		tobt,
		tsat,
		taxitime,
		ttot,
		sobd,
		sobt,
		aobd,
		aobt,
		sid,
		aircraftTypeICAO,
		registrationMark,
		departureStatus,
		reason,
		flightStatusOutbound,
		aircraftTypeIATA,
		aircraftIATAId,
		aerodromeOfDepartureIATA,
		aerodromeOfDestinationIATA,
		departureRunway,
		departureTerminal,
		departureApronStand,
		aircraftIdInbound,
		ifplIdInbound,
		registrationMarkInbound,
		scheduledOffBlockTime,
		airportSlotDeparture,
		turnaroundTargetTakeOffTime,
		earliestTargetTakeOffTime,
		consolidatedTargetTakeOffTime
	}

	// Marshallers
	public AttributeMarshaller<Attributes> _dpiStatus;
	/**
	 * These public fields stay null until initialise runs, and marshall, unmarshall, toXml and
	 * attributeFromXml dereference them without checks. A call made before initialise therefore
	 * fails with a NullPointerException on the first field touched.
	 */
	public AttributeMarshaller<Attributes> _ifplId;
	public AttributeMarshaller<Attributes> _tobt;
	public AttributeMarshaller<Attributes> _tsat;
	public AttributeMarshaller<Attributes> _taxitime;
	public AttributeMarshaller<Attributes> _ttot;
	public AttributeMarshaller<Attributes> _sobd;
	public AttributeMarshaller<Attributes> _sobt;
	public AttributeMarshaller<Attributes> _aobd;
	public AttributeMarshaller<Attributes> _aobt;
	public AttributeMarshaller<Attributes> _sid;
	public AttributeMarshaller<Attributes> _aircraftTypeICAO;
	public AttributeMarshaller<Attributes> _registrationMark;
	public AttributeMarshaller<Attributes> _departureStatus;
	public AttributeMarshaller<Attributes> _reason;
	public AttributeMarshaller<Attributes> _flightStatusOutbound;
	public AttributeMarshaller<Attributes> _aircraftTypeIATA;
	public AttributeMarshaller<Attributes> _aircraftIATAId;
	public AttributeMarshaller<Attributes> _aerodromeOfDepartureIATA;
	public AttributeMarshaller<Attributes> _aerodromeOfDestinationIATA;
	public AttributeMarshaller<Attributes> _departureRunway;
	public AttributeMarshaller<Attributes> _departureTerminal;
	public AttributeMarshaller<Attributes> _departureApronStand;
	public AttributeMarshaller<Attributes> _aircraftIdInbound;
	public AttributeMarshaller<Attributes> _ifplIdInbound;
	public AttributeMarshaller<Attributes> _registrationMarkInbound;
	public AttributeMarshaller<Attributes> _scheduledOffBlockTime;
	public AttributeMarshaller<Attributes> _airportSlotDeparture;
	public AttributeMarshaller<Attributes> _turnaroundTargetTakeOffTime;
	public AttributeMarshaller<Attributes> _earliestTargetTakeOffTime;
	public AttributeMarshaller<Attributes> _consolidatedTargetTakeOffTime;

	/**
	 * Constructor
	 */
	protected DeparturePlanningInformationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		// The class, abstract and final flags are passed straight to CasCommandMarshaller; the
		// shared instance above passes DeparturePlanningInformation.class with both flags false.
		super(type, isAbstract, isFinal);
	}

	/**
	 * The superclass is initialised first so that its own attribute marshallers exist before this
	 * class adds its fields. Each field gets its own AttributeMarshaller, even where several share
	 * the same type marshaller.
	 */
	@Override
	public void initialise() {
		super.initialise();

		// Enum-valued fields wrap the matching enum marshaller's instance in an
		// EnumTypeMarshaller; dpiStatus, reason and flightStatusOutbound follow this pattern with
		// their own enum types.
		_dpiStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<DPIStatus>(DPIStatusMarshaller.instance));
		_ifplId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// tobt, tsat, taxitime, ttot, sobt, aobt and the three target take-off times all use the
		// TimeHHMM type marshaller, so a value read back for any of them is cast to TimeHHMM in
		// unmarshall and attributeFromXml.
		_tobt = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
		_tsat = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
		_taxitime = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
		_ttot = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
		// sobd and aobd carry only a date, through dateMarshaller, and their times travel
		// separately in sobt and aobt. The two halves are written and read as separate fields.
		_sobd = new AttributeMarshaller<Attributes>(dateMarshaller.instance.getTypeMarshaller());
		_sobt = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
		_aobd = new AttributeMarshaller<Attributes>(dateMarshaller.instance.getTypeMarshaller());
		_aobt = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
		_sid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_aircraftTypeICAO = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_registrationMark = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// departureStatus is the only array field here: an ArrayTypeMarshaller wraps the enum
		// marshaller, so the whole array travels as one attribute. Reads cast the result to
		// DepartureStatus_ADEXP[], and the element type must match that cast.
		_departureStatus = new AttributeMarshaller<Attributes>(
				new ArrayTypeMarshaller<DepartureStatus_ADEXP>(new EnumTypeMarshaller<DepartureStatus_ADEXP>(
						DepartureStatus_ADEXPMarshaller.instance)));
		_reason = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<ReasonForDPICancellation_ADEXP>(
				ReasonForDPICancellation_ADEXPMarshaller.instance));
		_flightStatusOutbound = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<ATVFlightStatusOutbound>(
				ATVFlightStatusOutboundMarshaller.instance));
		_aircraftTypeIATA = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_aircraftIATAId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_aerodromeOfDepartureIATA = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_aerodromeOfDestinationIATA = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_departureRunway = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_departureTerminal = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_departureApronStand = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_aircraftIdInbound = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_ifplIdInbound = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_registrationMarkInbound = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// scheduledOffBlockTime and airportSlotDeparture hold date and time together in one
		// dateAndHms value, unlike the split sobd and sobt pair, so they use dateAndHmsMarshaller.
		_scheduledOffBlockTime = new AttributeMarshaller<Attributes>(dateAndHmsMarshaller.instance.getTypeMarshaller());
		_airportSlotDeparture = new AttributeMarshaller<Attributes>(dateAndHmsMarshaller.instance.getTypeMarshaller());
		_turnaroundTargetTakeOffTime = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
		_earliestTargetTakeOffTime = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
		_consolidatedTargetTakeOffTime = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance
				.getTypeMarshaller());
	}

	/**
	 * Writes the inherited part first and then every field of this class in one fixed order, null
	 * or not; only toXml skips nulls. unmarshall reads the values back in sequence, with nothing
	 * in these calls naming the field. Inserting, removing or reordering a line here without the
	 * same change in unmarshall shifts every later field.
	 */
	@Override
	public void marshall(
			Object o,
			BinaryMarshaller<?> stream,
			MarshallingContext context) {
		super.marshall(o, stream, context);

		// Class.cast throws ClassCastException when o is not a DeparturePlanningInformation.
		// Subclass instances pass, but only the fields declared for this class are written by the
		// lines below.
		DeparturePlanningInformation value = DeparturePlanningInformation.class.cast(o);
		_dpiStatus.marshall(value.getDpiStatus(), stream, context);
		_ifplId.marshall(value.getIfplId(), stream, context);
		_tobt.marshall(value.getTobt(), stream, context);
		_tsat.marshall(value.getTsat(), stream, context);
		_taxitime.marshall(value.getTaxitime(), stream, context);
		_ttot.marshall(value.getTtot(), stream, context);
		_sobd.marshall(value.getSobd(), stream, context);
		_sobt.marshall(value.getSobt(), stream, context);
		_aobd.marshall(value.getAobd(), stream, context);
		_aobt.marshall(value.getAobt(), stream, context);
		_sid.marshall(value.getSid(), stream, context);
		_aircraftTypeICAO.marshall(value.getAircraftTypeICAO(), stream, context);
		_registrationMark.marshall(value.getRegistrationMark(), stream, context);
		_departureStatus.marshall(value.getDepartureStatus(), stream, context);
		_reason.marshall(value.getReason(), stream, context);
		_flightStatusOutbound.marshall(value.getFlightStatusOutbound(), stream, context);
		_aircraftTypeIATA.marshall(value.getAircraftTypeIATA(), stream, context);
		_aircraftIATAId.marshall(value.getAircraftIATAId(), stream, context);
		_aerodromeOfDepartureIATA.marshall(value.getAerodromeOfDepartureIATA(), stream, context);
		_aerodromeOfDestinationIATA.marshall(value.getAerodromeOfDestinationIATA(), stream, context);
		_departureRunway.marshall(value.getDepartureRunway(), stream, context);
		_departureTerminal.marshall(value.getDepartureTerminal(), stream, context);
		_departureApronStand.marshall(value.getDepartureApronStand(), stream, context);
		_aircraftIdInbound.marshall(value.getAircraftIdInbound(), stream, context);
		_ifplIdInbound.marshall(value.getIfplIdInbound(), stream, context);
		_registrationMarkInbound.marshall(value.getRegistrationMarkInbound(), stream, context);
		_scheduledOffBlockTime.marshall(value.getScheduledOffBlockTime(), stream, context);
		_airportSlotDeparture.marshall(value.getAirportSlotDeparture(), stream, context);
		_turnaroundTargetTakeOffTime.marshall(value.getTurnaroundTargetTakeOffTime(), stream, context);
		_earliestTargetTakeOffTime.marshall(value.getEarliestTargetTakeOffTime(), stream, context);
		_consolidatedTargetTakeOffTime.marshall(value.getConsolidatedTargetTakeOffTime(), stream, context);
	}

	/**
	 * Creates a new instance of DeparturePlanningInformation, and deserialises the contents of the input stream.
	 * @param stream
	 * @param context
	 * @return new instance.
	 */
	@Override
	public DeparturePlanningInformation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Builds a fresh object and delegates to the protected overload, which fills a
		// caller-supplied instance. A subclass marshaller can reuse that overload to fill its own
		// object, with the inherited fields read in the same order.
		DeparturePlanningInformation value = new DeparturePlanningInformation();
		unmarshall(value, stream, context);

		return value;
	}

	/**
	 * Deserialises the contents of the input stream into the given instance.
	 * @param value
	 * @param stream
	 * @param context
	 */
	protected void unmarshall(
			DeparturePlanningInformation value,
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		// Must come first because marshall wrote the superclass part before this class's fields.
		// Each following line then consumes exactly one attribute, in the same order as marshall.
		super.unmarshall(value, stream, context);

		// The casts are checked only at run time. If the stream is out of step with marshall, for
		// example after a field was added on one side only, the mismatch shows up here as a
		// ClassCastException or as values landing in the wrong fields.
		value.setDpiStatus((DPIStatus) _dpiStatus.unmarshall(stream, context));
		value.setIfplId((String) _ifplId.unmarshall(stream, context));
		value.setTobt((TimeHHMM) _tobt.unmarshall(stream, context));
		value.setTsat((TimeHHMM) _tsat.unmarshall(stream, context));
		value.setTaxitime((TimeHHMM) _taxitime.unmarshall(stream, context));
		value.setTtot((TimeHHMM) _ttot.unmarshall(stream, context));
		value.setSobd((date) _sobd.unmarshall(stream, context));
		value.setSobt((TimeHHMM) _sobt.unmarshall(stream, context));
		value.setAobd((date) _aobd.unmarshall(stream, context));
		value.setAobt((TimeHHMM) _aobt.unmarshall(stream, context));
		value.setSid((String) _sid.unmarshall(stream, context));
		value.setAircraftTypeICAO((String) _aircraftTypeICAO.unmarshall(stream, context));
		value.setRegistrationMark((String) _registrationMark.unmarshall(stream, context));
		// The array marshaller's result must be cast to the array type, not to a single
		// DepartureStatus_ADEXP, to match the setter.
		value.setDepartureStatus((DepartureStatus_ADEXP[]) _departureStatus.unmarshall(stream, context));
		value.setReason((ReasonForDPICancellation_ADEXP) _reason.unmarshall(stream, context));
		value.setFlightStatusOutbound((ATVFlightStatusOutbound) _flightStatusOutbound.unmarshall(stream, context));
		value.setAircraftTypeIATA((String) _aircraftTypeIATA.unmarshall(stream, context));
		value.setAircraftIATAId((String) _aircraftIATAId.unmarshall(stream, context));
		value.setAerodromeOfDepartureIATA((String) _aerodromeOfDepartureIATA.unmarshall(stream, context));
		value.setAerodromeOfDestinationIATA((String) _aerodromeOfDestinationIATA.unmarshall(stream, context));
		value.setDepartureRunway((String) _departureRunway.unmarshall(stream, context));
		value.setDepartureTerminal((String) _departureTerminal.unmarshall(stream, context));
		value.setDepartureApronStand((String) _departureApronStand.unmarshall(stream, context));
		value.setAircraftIdInbound((String) _aircraftIdInbound.unmarshall(stream, context));
		value.setIfplIdInbound((String) _ifplIdInbound.unmarshall(stream, context));
		value.setRegistrationMarkInbound((String) _registrationMarkInbound.unmarshall(stream, context));
		value.setScheduledOffBlockTime((dateAndHms) _scheduledOffBlockTime.unmarshall(stream, context));
		value.setAirportSlotDeparture((dateAndHms) _airportSlotDeparture.unmarshall(stream, context));
		value.setTurnaroundTargetTakeOffTime((TimeHHMM) _turnaroundTargetTakeOffTime.unmarshall(stream, context));
		value.setEarliestTargetTakeOffTime((TimeHHMM) _earliestTargetTakeOffTime.unmarshall(stream, context));
		value.setConsolidatedTargetTakeOffTime((TimeHHMM) _consolidatedTargetTakeOffTime.unmarshall(stream, context));
	}

	/**
	 * The superclass writes its nodes first. Then each non-null field becomes a child node named
	 * by its Attributes constant, with the value written inside it by the field's attribute
	 * marshaller. Null fields produce no node at all, so fromXml leaves them as a new
	 * DeparturePlanningInformation has them.
	 */
	@Override
	public void toXml(
			Object o,
			XmlMarshaller stream,
			XmlMarshallingContext context) {
		super.toXml(o, stream, context);

		DeparturePlanningInformation value = DeparturePlanningInformation.class.cast(o);
		// Every block follows the same startNode, write, endNode pattern; the endNode must pair
		// with its startNode or the following fields nest inside this node. Example: with tobt
		// null and tsat set, the output has a tsat node and no tobt node.
		if (value.getDpiStatus() != null) {
			stream.startNode(Attributes.dpiStatus.name());
			_dpiStatus.toXml(value.getDpiStatus(), stream, context);
			stream.endNode();
		}
		if (value.getIfplId() != null) {
			stream.startNode(Attributes.ifplId.name());
			_ifplId.toXml(value.getIfplId(), stream, context);
			stream.endNode();
		}
		if (value.getTobt() != null) {
			stream.startNode(Attributes.tobt.name());
			_tobt.toXml(value.getTobt(), stream, context);
			stream.endNode();
		}
		if (value.getTsat() != null) {
			stream.startNode(Attributes.tsat.name());
			_tsat.toXml(value.getTsat(), stream, context);
			stream.endNode();
		}
		if (value.getTaxitime() != null) {
			stream.startNode(Attributes.taxitime.name());
			_taxitime.toXml(value.getTaxitime(), stream, context);
			stream.endNode();
		}
		if (value.getTtot() != null) {
			stream.startNode(Attributes.ttot.name());
			_ttot.toXml(value.getTtot(), stream, context);
			stream.endNode();
		}
		if (value.getSobd() != null) {
			stream.startNode(Attributes.sobd.name());
			_sobd.toXml(value.getSobd(), stream, context);
			stream.endNode();
		}
		if (value.getSobt() != null) {
			stream.startNode(Attributes.sobt.name());
			_sobt.toXml(value.getSobt(), stream, context);
			stream.endNode();
		}
		if (value.getAobd() != null) {
			stream.startNode(Attributes.aobd.name());
			_aobd.toXml(value.getAobd(), stream, context);
			stream.endNode();
		}
		if (value.getAobt() != null) {
			stream.startNode(Attributes.aobt.name());
			_aobt.toXml(value.getAobt(), stream, context);
			stream.endNode();
		}
		if (value.getSid() != null) {
			stream.startNode(Attributes.sid.name());
			_sid.toXml(value.getSid(), stream, context);
			stream.endNode();
		}
		if (value.getAircraftTypeICAO() != null) {
			stream.startNode(Attributes.aircraftTypeICAO.name());
			_aircraftTypeICAO.toXml(value.getAircraftTypeICAO(), stream, context);
			stream.endNode();
		}
		if (value.getRegistrationMark() != null) {
			stream.startNode(Attributes.registrationMark.name());
			_registrationMark.toXml(value.getRegistrationMark(), stream, context);
			stream.endNode();
		}
		// The null check covers only the array reference. An empty array is still non-null, so it
		// produces a departureStatus node with whatever the array marshaller writes for zero
		// elements.
		if (value.getDepartureStatus() != null) {
			stream.startNode(Attributes.departureStatus.name());
			_departureStatus.toXml(value.getDepartureStatus(), stream, context);
			stream.endNode();
		}
		if (value.getReason() != null) {
			stream.startNode(Attributes.reason.name());
			_reason.toXml(value.getReason(), stream, context);
			stream.endNode();
		}
		if (value.getFlightStatusOutbound() != null) {
			stream.startNode(Attributes.flightStatusOutbound.name());
			_flightStatusOutbound.toXml(value.getFlightStatusOutbound(), stream, context);
			stream.endNode();
		}
		if (value.getAircraftTypeIATA() != null) {
			stream.startNode(Attributes.aircraftTypeIATA.name());
			_aircraftTypeIATA.toXml(value.getAircraftTypeIATA(), stream, context);
			stream.endNode();
		}
		if (value.getAircraftIATAId() != null) {
			stream.startNode(Attributes.aircraftIATAId.name());
			_aircraftIATAId.toXml(value.getAircraftIATAId(), stream, context);
			stream.endNode();
		}
		if (value.getAerodromeOfDepartureIATA() != null) {
			stream.startNode(Attributes.aerodromeOfDepartureIATA.name());
			_aerodromeOfDepartureIATA.toXml(value.getAerodromeOfDepartureIATA(), stream, context);
			stream.endNode();
		}
		if (value.getAerodromeOfDestinationIATA() != null) {
			stream.startNode(Attributes.aerodromeOfDestinationIATA.name());
			_aerodromeOfDestinationIATA.toXml(value.getAerodromeOfDestinationIATA(), stream, context);
			stream.endNode();
		}
		if (value.getDepartureRunway() != null) {
			stream.startNode(Attributes.departureRunway.name());
			_departureRunway.toXml(value.getDepartureRunway(), stream, context);
			stream.endNode();
		}
		if (value.getDepartureTerminal() != null) {
			stream.startNode(Attributes.departureTerminal.name());
			_departureTerminal.toXml(value.getDepartureTerminal(), stream, context);
			stream.endNode();
		}
		if (value.getDepartureApronStand() != null) {
			stream.startNode(Attributes.departureApronStand.name());
			_departureApronStand.toXml(value.getDepartureApronStand(), stream, context);
			stream.endNode();
		}
		if (value.getAircraftIdInbound() != null) {
			stream.startNode(Attributes.aircraftIdInbound.name());
			_aircraftIdInbound.toXml(value.getAircraftIdInbound(), stream, context);
			stream.endNode();
		}
		if (value.getIfplIdInbound() != null) {
			stream.startNode(Attributes.ifplIdInbound.name());
			_ifplIdInbound.toXml(value.getIfplIdInbound(), stream, context);
			stream.endNode();
		}
		if (value.getRegistrationMarkInbound() != null) {
			stream.startNode(Attributes.registrationMarkInbound.name());
			_registrationMarkInbound.toXml(value.getRegistrationMarkInbound(), stream, context);
			stream.endNode();
		}
		if (value.getScheduledOffBlockTime() != null) {
			stream.startNode(Attributes.scheduledOffBlockTime.name());
			_scheduledOffBlockTime.toXml(value.getScheduledOffBlockTime(), stream, context);
			stream.endNode();
		}
		if (value.getAirportSlotDeparture() != null) {
			stream.startNode(Attributes.airportSlotDeparture.name());
			_airportSlotDeparture.toXml(value.getAirportSlotDeparture(), stream, context);
			stream.endNode();
		}
		if (value.getTurnaroundTargetTakeOffTime() != null) {
			stream.startNode(Attributes.turnaroundTargetTakeOffTime.name());
			_turnaroundTargetTakeOffTime.toXml(value.getTurnaroundTargetTakeOffTime(), stream, context);
			stream.endNode();
		}
		if (value.getEarliestTargetTakeOffTime() != null) {
			stream.startNode(Attributes.earliestTargetTakeOffTime.name());
			_earliestTargetTakeOffTime.toXml(value.getEarliestTargetTakeOffTime(), stream, context);
			stream.endNode();
		}
		if (value.getConsolidatedTargetTakeOffTime() != null) {
			stream.startNode(Attributes.consolidatedTargetTakeOffTime.name());
			_consolidatedTargetTakeOffTime.toXml(value.getConsolidatedTargetTakeOffTime(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * Reads each child node in turn: moveDown enters the child, attributeFromXml handles it, and
	 * moveUp returns to the parent so hasMoreChildren can see the next sibling. Node order does
	 * not matter; a repeated node calls the setter again, so the last one wins, and a missing node
	 * leaves its field unset. Inherited fields arrive through attributeFromXml's fallback to the
	 * superclass, not through a call to super.fromXml.
	 */
	@Override
	public DeparturePlanningInformation fromXml(
			XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		DeparturePlanningInformation value = new DeparturePlanningInformation();

		while (stream.hasMoreChildren()) {
			stream.moveDown();
			// The boolean result is not checked here because attributeFromXml either returns true
			// or throws.
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	/**
	 * Deserialises a single nested attribute of the input object as an instance.
	 * @param value
	 * @param stream
	 * @param context
	 */
	protected boolean attributeFromXml(
			DeparturePlanningInformation value,
			XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		boolean result = false;
		// attribute stays null until valueOf succeeds. This lets the catch block tell a node name
		// that is not a constant (attribute null, swallowed) from an IllegalArgumentException
		// raised later inside a field's fromXml (attribute set, rethrown).
		Attributes attribute = null;
		try {
			// Node names are matched by Java enum name, so an enum constant cannot be renamed
			// without changing the XML it reads and writes. A name that is not a constant makes
			// valueOf throw IllegalArgumentException, which the catch below absorbs so the
			// superclass still gets a chance at the node.
			attribute = Attributes.valueOf(stream.getNodeName());
			// Each case reads the node's content with that field's marshaller, stores it through
			// the setter and marks the node as handled.
			switch (attribute) {
			case dpiStatus:
				value.setDpiStatus((DPIStatus) _dpiStatus.fromXml(stream, context));
				result = true;
				break;
			case ifplId:
				value.setIfplId((String) _ifplId.fromXml(stream, context));
				result = true;
				break;
			case tobt:
				value.setTobt((TimeHHMM) _tobt.fromXml(stream, context));
				result = true;
				break;
			case tsat:
				value.setTsat((TimeHHMM) _tsat.fromXml(stream, context));
				result = true;
				break;
			case taxitime:
				value.setTaxitime((TimeHHMM) _taxitime.fromXml(stream, context));
				result = true;
				break;
			case ttot:
				value.setTtot((TimeHHMM) _ttot.fromXml(stream, context));
				result = true;
				break;
			case sobd:
				value.setSobd((date) _sobd.fromXml(stream, context));
				result = true;
				break;
			case sobt:
				value.setSobt((TimeHHMM) _sobt.fromXml(stream, context));
				result = true;
				break;
			case aobd:
				value.setAobd((date) _aobd.fromXml(stream, context));
				result = true;
				break;
			case aobt:
				value.setAobt((TimeHHMM) _aobt.fromXml(stream, context));
				result = true;
				break;
			case sid:
				value.setSid((String) _sid.fromXml(stream, context));
				result = true;
				break;
			case aircraftTypeICAO:
				value.setAircraftTypeICAO((String) _aircraftTypeICAO.fromXml(stream, context));
				result = true;
				break;
			case registrationMark:
				value.setRegistrationMark((String) _registrationMark.fromXml(stream, context));
				result = true;
				break;
			case departureStatus:
				// As in unmarshall, the array marshaller returns the whole array, which is cast to
				// DepartureStatus_ADEXP[].
				value.setDepartureStatus((DepartureStatus_ADEXP[]) _departureStatus.fromXml(stream, context));
				result = true;
				break;
			case reason:
				value.setReason((ReasonForDPICancellation_ADEXP) _reason.fromXml(stream, context));
				result = true;
				break;
			case flightStatusOutbound:
				value.setFlightStatusOutbound((ATVFlightStatusOutbound) _flightStatusOutbound.fromXml(stream, context));
				result = true;
				break;
			case aircraftTypeIATA:
				value.setAircraftTypeIATA((String) _aircraftTypeIATA.fromXml(stream, context));
				result = true;
				break;
			case aircraftIATAId:
				value.setAircraftIATAId((String) _aircraftIATAId.fromXml(stream, context));
				result = true;
				break;
			case aerodromeOfDepartureIATA:
				value.setAerodromeOfDepartureIATA((String) _aerodromeOfDepartureIATA.fromXml(stream, context));
				result = true;
				break;
			case aerodromeOfDestinationIATA:
				value.setAerodromeOfDestinationIATA((String) _aerodromeOfDestinationIATA.fromXml(stream, context));
				result = true;
				break;
			case departureRunway:
				value.setDepartureRunway((String) _departureRunway.fromXml(stream, context));
				result = true;
				break;
			case departureTerminal:
				value.setDepartureTerminal((String) _departureTerminal.fromXml(stream, context));
				result = true;
				break;
			case departureApronStand:
				value.setDepartureApronStand((String) _departureApronStand.fromXml(stream, context));
				result = true;
				break;
			case aircraftIdInbound:
				value.setAircraftIdInbound((String) _aircraftIdInbound.fromXml(stream, context));
				result = true;
				break;
			case ifplIdInbound:
				value.setIfplIdInbound((String) _ifplIdInbound.fromXml(stream, context));
				result = true;
				break;
			case registrationMarkInbound:
				value.setRegistrationMarkInbound((String) _registrationMarkInbound.fromXml(stream, context));
				result = true;
				break;
			case scheduledOffBlockTime:
				value.setScheduledOffBlockTime((dateAndHms) _scheduledOffBlockTime.fromXml(stream, context));
				result = true;
				break;
			case airportSlotDeparture:
				value.setAirportSlotDeparture((dateAndHms) _airportSlotDeparture.fromXml(stream, context));
				result = true;
				break;
			case turnaroundTargetTakeOffTime:
				value.setTurnaroundTargetTakeOffTime((TimeHHMM) _turnaroundTargetTakeOffTime.fromXml(stream, context));
				result = true;
				break;
			case earliestTargetTakeOffTime:
				value.setEarliestTargetTakeOffTime((TimeHHMM) _earliestTargetTakeOffTime.fromXml(stream, context));
				result = true;
				break;
			case consolidatedTargetTakeOffTime:
				value.setConsolidatedTargetTakeOffTime((TimeHHMM) _consolidatedTargetTakeOffTime.fromXml(stream,
						context));
				result = true;
				break;
			// Reached only by the constants without a case here, the seven from arcid to iobt;
			// result stays false so the superclass is asked next.
			default:
				break;
			}
		}
		catch (IllegalArgumentException e) {
			// A non-null attribute means the name matched and the exception came from reading the
			// value, so it propagates rather than being hidden behind a fallback that would report
			// the wrong cause.
			if (attribute != null) {
				throw e;
			}
		}

		// Example: a node named arcid hits the default branch, and a node named foo fails valueOf.
		// Both reach this point with result false and are offered to the superclass's
		// attributeFromXml.
		if (!result)
			result = super.attributeFromXml(value, stream, context);

		// When neither this class nor the superclass accepts the node, the whole read fails.
		// Example: an unknown node foo yields the message "No attribute foo in class
		// DeparturePlanningInformation".
		if (!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
					+ "DeparturePlanningInformation");

		// Only true can be returned here, since every false result has already thrown above.
		return result;
	}
}
