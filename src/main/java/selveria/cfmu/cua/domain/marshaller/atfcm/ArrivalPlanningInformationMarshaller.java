/*
 * Converts ArrivalPlanningInformation objects to and from a binary stream and an XML stream,
 * layering their arrival-side fields on top of whatever CasCommandMarshaller handles. initialise
 * builds one AttributeMarshaller per field, and each marshall, unmarshall, toXml and fromXml path
 * reuses those objects, so initialise has to run before any conversion. The binary form depends on
 * position: marshall writes the superclass part and then the fields in a fixed order, and
 * unmarshall reads them back in that same order. The XML form depends on names: toXml writes one
 * named node per non-null field, and fromXml sends each child node to attributeFromXml by its
 * name, falling back to the superclass for names it does not handle.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.APIStatus_ADEXP;
import selveria.cfmu.cua.domain.atfcm.ATVFlightStatusInbound;
import selveria.cfmu.cua.domain.atfcm.ArrivalPlanningInformation;
import selveria.cfmu.cua.domain.atfcm.ImpactSeverityIndicator_ADEXP;
import selveria.cfmu.cua.domain.atfcm.SegmentPointId;
import selveria.cfmu.cua.domain.atfcm.dateAndHms;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

/**
 * Extends CasCommandMarshaller so that the shared leading fields are marshalled by the superclass,
 * and each method here adds only the arrival-specific fields after them.
 */
public class ArrivalPlanningInformationMarshaller extends CasCommandMarshaller {

	/**
	 * Shared instance, created when the class loads. The constructor does not call initialise, so
	 * the attribute marshallers below stay null until initialise is called on this instance.
	 */
	public static final ArrivalPlanningInformationMarshaller instance = new ArrivalPlanningInformationMarshaller(
			ArrivalPlanningInformation.class, false, false);

	/**
	 * The constant names are used directly as XML node names: toXml calls name() to write them and
	 * attributeFromXml calls valueOf to read them. Renaming a constant therefore changes the XML
	 * that is written and the XML that is accepted.
	 */
	public enum Attributes
	{
		/**
		 * The constants from arcid to iobt have no field or case in this class. In
		 * attributeFromXml they reach the default branch and are passed to the superclass.
		 */
		arcid,
		adep,
		ades,
		eobd,
		eobt,
		iobd,
		iobt,
		apiStatus,
		atvStatusInbound,
		registrationMark,
		aircraftTypeICAO,
		aircraftIATAId,
		taxiTimeArrival,
		star,
		runwayArrival,
		terminalArrival,
		apronStandArrival,
		mttt,
		landingTime,
		scheduledInBlockTime,
		inBlockTime,
		airportSlotArrival,
		impactSeverity,
		ttof,
		regulation,
		targetTimeOver,
		earliestTargetTimeOver,
		consolidatedTargetTimeOver
	}

	/**
	 * There is one marshaller per arrival field, each assigned in initialise. The fields are
	 * public and not final, so they hold null before initialise runs, and calling marshall or
	 * toXml at that point would fail with a NullPointerException.
	 */
	public AttributeMarshaller<Attributes> _apiStatus;
	public AttributeMarshaller<Attributes> _atvStatusInbound;
	public AttributeMarshaller<Attributes> _registrationMark;
	public AttributeMarshaller<Attributes> _aircraftTypeICAO;
	public AttributeMarshaller<Attributes> _aircraftIATAId;
	public AttributeMarshaller<Attributes> _taxiTimeArrival;
	public AttributeMarshaller<Attributes> _star;
	public AttributeMarshaller<Attributes> _runwayArrival;
	public AttributeMarshaller<Attributes> _terminalArrival;
	public AttributeMarshaller<Attributes> _apronStandArrival;
	public AttributeMarshaller<Attributes> _mttt;
	public AttributeMarshaller<Attributes> _landingTime;
	public AttributeMarshaller<Attributes> _scheduledInBlockTime;
	public AttributeMarshaller<Attributes> _inBlockTime;
	public AttributeMarshaller<Attributes> _airportSlotArrival;
	public AttributeMarshaller<Attributes> _impactSeverity;
	public AttributeMarshaller<Attributes> _ttof;
	public AttributeMarshaller<Attributes> _regulation;
	public AttributeMarshaller<Attributes> _targetTimeOver;
	public AttributeMarshaller<Attributes> _earliestTargetTimeOver;
	public AttributeMarshaller<Attributes> _consolidatedTargetTimeOver;

	/**
	 * Protected, so the only instances are the shared one above and those of subclasses, which can
	 * pass their own type and flags.
	 */
	protected ArrivalPlanningInformationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		// The superclass is initialised first, because marshall, unmarshall and toXml all hand off
		// to the superclass part before the fields declared here.
		super.initialise();
		
		// Enum-valued fields wrap the enum's own marshaller in an EnumTypeMarshaller. The type
		// each marshaller produces must match the cast used for that field in unmarshall and
		// attributeFromXml, or a ClassCastException follows.
		_apiStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(APIStatus_ADEXPMarshaller.instance));
		_atvStatusInbound = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ATVFlightStatusInboundMarshaller.instance));
		_registrationMark = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_aircraftTypeICAO = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_aircraftIATAId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// taxiTimeArrival and mttt are TimeHHMM values, so they share the TimeHHMM type
		// marshaller.
		_taxiTimeArrival = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
		_star = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_runwayArrival = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_terminalArrival = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_apronStandArrival = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_mttt = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
		// Each point-in-time field below (landing, in-block, slot and the three target times) is a
		// dateAndHms value using the same type marshaller.
		_landingTime = new AttributeMarshaller<Attributes>(dateAndHmsMarshaller.instance.getTypeMarshaller());
		_scheduledInBlockTime = new AttributeMarshaller<Attributes>(dateAndHmsMarshaller.instance.getTypeMarshaller());
		_inBlockTime = new AttributeMarshaller<Attributes>(dateAndHmsMarshaller.instance.getTypeMarshaller());
		_airportSlotArrival = new AttributeMarshaller<Attributes>(dateAndHmsMarshaller.instance.getTypeMarshaller());
		_impactSeverity = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(
				ImpactSeverityIndicator_ADEXPMarshaller.instance));
		// ttof is read and written as a SegmentPointId, not as a time value.
		_ttof = new AttributeMarshaller<Attributes>(SegmentPointIdMarshaller.instance.getTypeMarshaller());
		_regulation = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_targetTimeOver = new AttributeMarshaller<Attributes>(dateAndHmsMarshaller.instance.getTypeMarshaller());
		_earliestTargetTimeOver = new AttributeMarshaller<Attributes>(dateAndHmsMarshaller.instance.getTypeMarshaller());
		_consolidatedTargetTimeOver = new AttributeMarshaller<Attributes>(dateAndHmsMarshaller.instance.getTypeMarshaller());
	}

	/**
	 * The binary layout has no field names: the superclass part comes first, then these 21 fields
	 * in the order below. unmarshall must read them in exactly the same order, so any field added,
	 * removed or moved has to change both methods together.
	 */
	@Override
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		super.marshall(object, stream, context);
		
		// A non-ArrivalPlanningInformation argument throws ClassCastException here.
		ArrivalPlanningInformation value = ArrivalPlanningInformation.class.cast(object);
		
		// Every field is handed to its marshaller even when it is null. How a null value is
		// encoded is up to AttributeMarshaller; this method never skips a field.
		_apiStatus.marshall(value.getApiStatus(), stream, context);
		_atvStatusInbound.marshall(value.getAtvStatusInbound(), stream, context);
		_registrationMark.marshall(value.getRegistrationMark(), stream, context);
		_aircraftTypeICAO.marshall(value.getAircraftTypeICAO(), stream, context);
		_aircraftIATAId.marshall(value.getAircraftIATAId(), stream, context);
		_taxiTimeArrival.marshall(value.getTaxiTimeArrival(), stream, context);
		_star.marshall(value.getStar(), stream, context);
		_runwayArrival.marshall(value.getRunwayArrival(), stream, context);
		_terminalArrival.marshall(value.getTerminalArrival(), stream, context);
		_apronStandArrival.marshall(value.getApronStandArrival(), stream, context);
		_mttt.marshall(value.getMttt(), stream, context);
		_landingTime.marshall(value.getLandingTime(), stream, context);
		_scheduledInBlockTime.marshall(value.getScheduledInBlockTime(), stream, context);
		_inBlockTime.marshall(value.getInBlockTime(), stream, context);
		_airportSlotArrival.marshall(value.getAirportSlotArrival(), stream, context);
		_impactSeverity.marshall(value.getImpactSeverity(), stream, context);
		_ttof.marshall(value.getTtof(), stream, context);
		_regulation.marshall(value.getRegulation(), stream, context);
		_targetTimeOver.marshall(value.getTargetTimeOver(), stream, context);
		_earliestTargetTimeOver.marshall(value.getEarliestTargetTimeOver(), stream, context);
		// This must stay the last field written, because the protected unmarshall reads
		// consolidatedTargetTimeOver last.
		_consolidatedTargetTimeOver.marshall(value.getConsolidatedTargetTimeOver(), stream, context);
	}

	/**
	 * Creates an empty object and fills it through the protected overload, which a subclass can
	 * call with its own instance to reuse this field sequence.
	 */
	@Override
	public ArrivalPlanningInformation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		ArrivalPlanningInformation value = new ArrivalPlanningInformation();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Reads the superclass part first and then one value per field. This mirrors marshall step for
	 * step, since the stream carries no names to resynchronise on.
	 */
	protected void unmarshall(ArrivalPlanningInformation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);

		// Each cast has to match the type marshaller chosen in initialise. For example, _apiStatus
		// is built over APIStatus_ADEXPMarshaller, so its result is cast to APIStatus_ADEXP.
		value.setApiStatus((APIStatus_ADEXP)_apiStatus.unmarshall(stream, context));
		value.setAtvStatusInbound((ATVFlightStatusInbound)_atvStatusInbound.unmarshall(stream, context));
		value.setRegistrationMark((String)_registrationMark.unmarshall(stream, context));
		value.setAircraftTypeICAO((String)_aircraftTypeICAO.unmarshall(stream, context));
		value.setAircraftIATAId((String)_aircraftIATAId.unmarshall(stream, context));
		value.setTaxiTimeArrival((TimeHHMM)_taxiTimeArrival.unmarshall(stream, context));
		value.setStar((String)_star.unmarshall(stream, context));
		value.setRunwayArrival((String)_runwayArrival.unmarshall(stream, context));
		value.setTerminalArrival((String)_terminalArrival.unmarshall(stream, context));
		value.setApronStandArrival((String)_apronStandArrival.unmarshall(stream, context));
		value.setMttt((TimeHHMM)_mttt.unmarshall(stream, context));
		value.setLandingTime((dateAndHms)_landingTime.unmarshall(stream, context));
		value.setScheduledInBlockTime((dateAndHms)_scheduledInBlockTime.unmarshall(stream, context));
		value.setInBlockTime((dateAndHms)_inBlockTime.unmarshall(stream, context));
		value.setAirportSlotArrival((dateAndHms)_airportSlotArrival.unmarshall(stream, context));
		value.setImpactSeverity((ImpactSeverityIndicator_ADEXP)_impactSeverity.unmarshall(stream, context));
		value.setTtof((SegmentPointId)_ttof.unmarshall(stream, context));
		value.setRegulation((String)_regulation.unmarshall(stream, context));
		value.setTargetTimeOver((dateAndHms)_targetTimeOver.unmarshall(stream, context));
		value.setEarliestTargetTimeOver((dateAndHms)_earliestTargetTimeOver.unmarshall(stream, context));
		// This is the last read, matching the last write in marshall; reading fewer or more values
		// would shift whatever comes next in the stream.
		value.setConsolidatedTargetTimeOver((dateAndHms)_consolidatedTargetTimeOver.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
	{
		// Superclass nodes are written before the arrival nodes, so in the XML the shared fields
		// appear first.
		super.toXml(object, stream, context);
		
		ArrivalPlanningInformation value = ArrivalPlanningInformation.class.cast(object);
		
		// Null fields are left out entirely, not written as empty nodes. For example, an object
		// with only registrationMark set produces the superclass nodes followed by a single
		// registrationMark node.
		if (value.getApiStatus() != null)
		{
			// The node is opened with the enum constant's name, and the field marshaller writes
			// only the content between startNode and endNode.
			stream.startNode(ArrivalPlanningInformationMarshaller.Attributes.apiStatus.name());
			_apiStatus.toXml(value.getApiStatus(), stream, context);
			stream.endNode();
		}
		if (value.getAtvStatusInbound() != null)
		{
			stream.startNode(ArrivalPlanningInformationMarshaller.Attributes.atvStatusInbound.name());
			_atvStatusInbound.toXml(value.getAtvStatusInbound(), stream, context);
			stream.endNode();
		}
		if (value.getRegistrationMark() != null)
		{
			stream.startNode(ArrivalPlanningInformationMarshaller.Attributes.registrationMark.name());
			_registrationMark.toXml(value.getRegistrationMark(), stream, context);
			stream.endNode();
		}
		if (value.getAircraftTypeICAO() != null)
		{
			stream.startNode(ArrivalPlanningInformationMarshaller.Attributes.aircraftTypeICAO.name());
			_aircraftTypeICAO.toXml(value.getAircraftTypeICAO(), stream, context);
			stream.endNode();
		}
		if (value.getAircraftIATAId() != null)
		{
			stream.startNode(ArrivalPlanningInformationMarshaller.Attributes.aircraftIATAId.name());
			_aircraftIATAId.toXml(value.getAircraftIATAId(), stream, context);
			stream.endNode();
		}
		if (value.getTaxiTimeArrival() != null)
		{
			stream.startNode(ArrivalPlanningInformationMarshaller.Attributes.taxiTimeArrival.name());
			_taxiTimeArrival.toXml(value.getTaxiTimeArrival(), stream, context);
			stream.endNode();
		}
		if (value.getStar() != null)
		{
			stream.startNode(ArrivalPlanningInformationMarshaller.Attributes.star.name());
			_star.toXml(value.getStar(), stream, context);
			stream.endNode();
		}
		if (value.getRunwayArrival() != null)
		{
			stream.startNode(ArrivalPlanningInformationMarshaller.Attributes.runwayArrival.name());
			_runwayArrival.toXml(value.getRunwayArrival(), stream, context);
			stream.endNode();
		}
		if (value.getTerminalArrival() != null)
		{
			stream.startNode(ArrivalPlanningInformationMarshaller.Attributes.terminalArrival.name());
			_terminalArrival.toXml(value.getTerminalArrival(), stream, context);
			stream.endNode();
		}
		if (value.getApronStandArrival() != null)
		{
			stream.startNode(ArrivalPlanningInformationMarshaller.Attributes.apronStandArrival.name());
			_apronStandArrival.toXml(value.getApronStandArrival(), stream, context);
			stream.endNode();
		}
		if (value.getMttt() != null)
		{
			stream.startNode(ArrivalPlanningInformationMarshaller.Attributes.mttt.name());
			_mttt.toXml(value.getMttt(), stream, context);
			stream.endNode();
		}
		if (value.getLandingTime() != null)
		{
			stream.startNode(ArrivalPlanningInformationMarshaller.Attributes.landingTime.name());
			_landingTime.toXml(value.getLandingTime(), stream, context);
			stream.endNode();
		}
		if (value.getScheduledInBlockTime() != null)
		{
			stream.startNode(ArrivalPlanningInformationMarshaller.Attributes.scheduledInBlockTime.name());
			_scheduledInBlockTime.toXml(value.getScheduledInBlockTime(), stream, context);
			stream.endNode();
		}
		if (value.getInBlockTime() != null)
		{
			stream.startNode(ArrivalPlanningInformationMarshaller.Attributes.inBlockTime.name());
			_inBlockTime.toXml(value.getInBlockTime(), stream, context);
			stream.endNode();
		}
		if (value.getAirportSlotArrival() != null)
		{
			stream.startNode(ArrivalPlanningInformationMarshaller.Attributes.airportSlotArrival.name());
			_airportSlotArrival.toXml(value.getAirportSlotArrival(), stream, context);
			stream.endNode();
		}
		if (value.getImpactSeverity() != null)
		{
			stream.startNode(ArrivalPlanningInformationMarshaller.Attributes.impactSeverity.name());
			_impactSeverity.toXml(value.getImpactSeverity(), stream, context);
			stream.endNode();
		}
		if (value.getTtof() != null)
		{
			stream.startNode(ArrivalPlanningInformationMarshaller.Attributes.ttof.name());
			_ttof.toXml(value.getTtof(), stream, context);
			stream.endNode();
		}
		if (value.getRegulation() != null)
		{
			stream.startNode(ArrivalPlanningInformationMarshaller.Attributes.regulation.name());
			_regulation.toXml(value.getRegulation(), stream, context);
			stream.endNode();
		}
		if (value.getTargetTimeOver() != null)
		{
			stream.startNode(ArrivalPlanningInformationMarshaller.Attributes.targetTimeOver.name());
			_targetTimeOver.toXml(value.getTargetTimeOver(), stream, context);
			stream.endNode();
		}
		if (value.getEarliestTargetTimeOver() != null)
		{
			stream.startNode(ArrivalPlanningInformationMarshaller.Attributes.earliestTargetTimeOver.name());
			_earliestTargetTimeOver.toXml(value.getEarliestTargetTimeOver(), stream, context);
			stream.endNode();
		}
		// This block follows the same pattern as the others; the order of the blocks fixes the
		// order of the nodes, although fromXml accepts them in any order.
		if (value.getConsolidatedTargetTimeOver() != null)
		{
			stream.startNode(ArrivalPlanningInformationMarshaller.Attributes.consolidatedTargetTimeOver.name());
			_consolidatedTargetTimeOver.toXml(value.getConsolidatedTargetTimeOver(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * Unlike unmarshall, this does not call a superclass fromXml. Superclass fields are picked up
	 * one child at a time through the fallback in attributeFromXml, and fields with no child node
	 * keep whatever the ArrivalPlanningInformation constructor set.
	 */
	@Override
	public ArrivalPlanningInformation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		ArrivalPlanningInformation value = new ArrivalPlanningInformation();
		// Each child node is handled independently, so missing nodes are allowed and a repeated
		// node overwrites the earlier value.
		while(stream.hasMoreChildren())
		{
			stream.moveDown();
			// moveDown and moveUp bracket every child, so attributeFromXml always sees a single
			// node and the loop returns to the parent level before the next hasMoreChildren check.
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	/**
	 * Returns true when the node was consumed, either here or by the superclass, and throws when
	 * neither recognises it. Because the method never returns false, the loop in fromXml has no
	 * unhandled case to deal with.
	 */
	protected boolean attributeFromXml(ArrivalPlanningInformation value, XmlUnmarshaller stream,
			XmlUnmarshallingContext context) 
	{
		// attribute stays null until valueOf succeeds; the catch block uses that to tell an
		// unknown name apart from a failure inside a field's fromXml.
		boolean result = false;
		Attributes attribute = null;

		try {
			// Enum.valueOf throws IllegalArgumentException for a name that is not a constant. The
			// catch below also takes any IllegalArgumentException raised by a field's fromXml
			// inside the switch. In that case the name was known, so the exception is rethrown
			// unchanged.
			attribute = Attributes.valueOf(stream.getNodeName());

			// Only the arrival fields set result to true. Every other constant leaves result
			// false, so the superclass gets a chance at the node.
			switch (attribute) {
				// Each case reads the node content with the field's marshaller, casts it to the
				// setter's type and marks the node as handled.
				case apiStatus: value.setApiStatus((APIStatus_ADEXP)_apiStatus.fromXml(stream, context));
								result = true;
								break;
				case atvStatusInbound: value.setAtvStatusInbound((ATVFlightStatusInbound)_atvStatusInbound.fromXml(stream, context));
								result = true;
								break;
				case registrationMark: value.setRegistrationMark((String)_registrationMark.fromXml(stream, context));
								result = true;
								break;
				case aircraftTypeICAO: value.setAircraftTypeICAO((String)_aircraftTypeICAO.fromXml(stream, context));
								result = true;
								break;
				case aircraftIATAId: value.setAircraftIATAId((String)_aircraftIATAId.fromXml(stream, context));
								result = true;
								break;
				case taxiTimeArrival: value.setTaxiTimeArrival((TimeHHMM)_taxiTimeArrival.fromXml(stream, context));
								result = true;
								break;
				case star: value.setStar((String)_star.fromXml(stream, context));
								result = true;
								break;
				case runwayArrival: value.setRunwayArrival((String)_runwayArrival.fromXml(stream, context));
								result = true;
								break;
				case terminalArrival: value.setTerminalArrival((String)_terminalArrival.fromXml(stream, context));
								result = true;
								break;
				case apronStandArrival: value.setApronStandArrival((String)_apronStandArrival.fromXml(stream, context));
								result = true;
								break;
				case mttt: value.setMttt((TimeHHMM)_mttt.fromXml(stream, context));
								result = true;
								break;
				case landingTime: value.setLandingTime((dateAndHms)_landingTime.fromXml(stream, context));
								result = true;
								break;
				case scheduledInBlockTime: value.setScheduledInBlockTime((dateAndHms)_scheduledInBlockTime.fromXml(stream, context));
								result = true;
								break;
				case inBlockTime: value.setInBlockTime((dateAndHms)_inBlockTime.fromXml(stream, context));
								result = true;
								break;
				case airportSlotArrival: value.setAirportSlotArrival((dateAndHms)_airportSlotArrival.fromXml(stream, context));
								result = true;
								break;
				case impactSeverity: value.setImpactSeverity((ImpactSeverityIndicator_ADEXP)_impactSeverity.fromXml(stream, context));
								result = true;
								break;
				case ttof: value.setTtof((SegmentPointId)_ttof.fromXml(stream, context));
								result = true;
								break;
				case regulation: value.setRegulation((String)_regulation.fromXml(stream, context));
								result = true;
								break;
				case targetTimeOver: value.setTargetTimeOver((dateAndHms)_targetTimeOver.fromXml(stream, context));
								result = true;
								break;
				case earliestTargetTimeOver: value.setEarliestTargetTimeOver((dateAndHms)_earliestTargetTimeOver.fromXml(stream, context));
								result = true;
								break;
				case consolidatedTargetTimeOver: value.setConsolidatedTargetTimeOver((dateAndHms)_consolidatedTargetTimeOver.fromXml(stream, context));
								result = true;
								break;
				// The default branch is reached by constants such as arcid or eobt, which are
				// listed in Attributes but have no field in this class.
				default: break;
			}
		}
		// unknown node names are left to the superclass below
		catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}

		// The fallback applies both to names outside Attributes and to constants that hit the
		// default branch. For example, a node named arcid leaves result false here and is handed
		// to the superclass.
		if (!result) {result = super.attributeFromXml(value, stream, context);}
		// A node known to neither class ends the whole fromXml call with an exception naming the
		// node, so unknown XML elements are rejected rather than ignored.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ArrivalPlanningInformation");
		}

		return result;
	}
}
