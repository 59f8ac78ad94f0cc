/*
 * Converts a TrafficCountsReply to and from a binary stream and an XML tree, on top of the base
 * fields that ReplyMarshaller handles. initialise builds one AttributeMarshaller per reply field.
 * marshall and unmarshall then walk those fields in one fixed order after the base class has done
 * its part. toXml writes a child node for each field that is present. fromXml loops over child
 * nodes and hands each one to attributeFromXml, which dispatches on the node name and passes any
 * name it does not handle to the base class.
 */
package selveria.cfmu.traffic_counts.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;
import selveria.cfmu.cua.domain.marshaller.atfcm.QueryPeriodMarshaller;
import selveria.cfmu.cua.domain.marshaller.atfcm.ReplyMarshaller;
import selveria.cfmu.traffic_counts.iem.TrafficCountsReply;

/**
 * The protected constructor and the protected unmarshall and attributeFromXml overloads let a
 * subclass reuse this field layout for a derived reply type. The shared instance below is what
 * other code reaches for.
 */
public class TrafficCountsReplyMarshaller extends ReplyMarshaller {

	/**
	 * Singleton built as neither abstract nor final. Its attribute marshaller fields stay null
	 * until initialise has run on it.
	 */
	public static final TrafficCountsReplyMarshaller instance =
	    new TrafficCountsReplyMarshaller(TrafficCountsReply.class, false, false);
	
	/**
	 * Each constant name is used verbatim as an XML node name: toXml calls name() and
	 * attributeFromXml calls valueOf. Renaming a constant therefore changes the XML format on both
	 * the writing and the reading side.
	 */
	public enum Attributes {
        timeStamp, error, proposal, countQueryType, id, queryPeriod, step, duration, startTime, 
        countCalculationType, countDemand, trafficDetailedCounts, countedRegulations, otmvs,
        otmvTrafficDemandAlerts, otmvRegulatedTrafficDemandAlerts, otmvTrafficLoadAlerts, hotspots
	}
	
	/**
	 * The same marshaller is used for the binary value and for XML. It is null until initialise
	 * runs, as are all the attribute fields below.
	 */
	public AttributeMarshaller<Attributes> _proposal;
	public AttributeMarshaller<Attributes> _countQueryType;
	public AttributeMarshaller<Attributes> _id;
	public AttributeMarshaller<Attributes> _queryPeriod;
	public AttributeMarshaller<Attributes> _step;
	public AttributeMarshaller<Attributes> _duration;
	public AttributeMarshaller<Attributes> _startTime;
	public AttributeMarshaller<Attributes> _countCalculationType;
	public AttributeMarshaller<Attributes> _countDemand;
	public AttributeMarshaller<Attributes> _trafficDetailedCounts;
	public AttributeMarshaller<Attributes> _countedRegulations;
	public AttributeMarshaller<Attributes> _otmvs;
	public AttributeMarshaller<Attributes> _otmvTrafficDemandAlerts;
	public AttributeMarshaller<Attributes> _otmvRegulatedTrafficDemandAlerts;
	public AttributeMarshaller<Attributes> _otmvTrafficLoadAlerts;
	public AttributeMarshaller<Attributes> _hotspots;
	
	/**
	 * Only passes the flags through. The attribute fields are not set here but in initialise, so a
	 * new instance cannot marshall anything until initialise has been called on it.
	 */
	protected TrafficCountsReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	@Override
	public void initialise() {
		// The base marshallers are set up first, so the base fields are ready before this class
		// adds its own.
		super.initialise();
        _proposal =
                new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        // Enum-valued fields wrap their element marshaller in an EnumTypeMarshaller. Structured
        // fields such as queryPeriod and startTime reuse the type marshaller of their own
        // marshaller's instance.
        _countQueryType =
                new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CountQueryTypeMarshaller.instance));
        _id =
                new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _queryPeriod =
                new AttributeMarshaller<Attributes>(QueryPeriodMarshaller.instance.getTypeMarshaller());
        _step =
                new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _duration =
                new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _startTime =
                new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
        _countCalculationType =
                new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CountCalculationTypeMarshaller.instance));
        _countDemand =
                new AttributeMarshaller<Attributes>(CountDemandMarshaller.instance.getTypeMarshaller());
        // Array fields wrap the element type marshaller in an ArrayTypeMarshaller, so one
        // attribute marshaller handles a whole TrafficDetailedCounts[] value.
        _trafficDetailedCounts =
                new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(TrafficDetailedCountsMarshaller.instance.getTypeMarshaller()));
        _countedRegulations =
                new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(CountedRegulationMarshaller.instance.getTypeMarshaller()));
        _otmvs = 
                new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(OtmvMarshaller.instance.getTypeMarshaller()));
        // The three alert arrays share OtmvAlertMarshaller as element marshaller, but each gets
        // its own ArrayTypeMarshaller and its own attribute field.
        _otmvTrafficDemandAlerts =
                new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(OtmvAlertMarshaller.instance.getTypeMarshaller()));
        _otmvRegulatedTrafficDemandAlerts =
                new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(OtmvAlertMarshaller.instance.getTypeMarshaller()));
        _otmvTrafficLoadAlerts =
                new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(OtmvAlertMarshaller.instance.getTypeMarshaller()));
        _hotspots =
                new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(HotspotMarshaller.instance.getTypeMarshaller()));
	}
	
    @Override
    public void marshall(Object _value, BinaryMarshaller<?> _stream, MarshallingContext _context) {
        // The base fields are written first, and unmarshall reads them first through
        // super.unmarshall. That keeps both sides aligned on the same byte order.
        super.marshall(_value, _stream, _context);
        // The cast throws ClassCastException if the value is not a TrafficCountsReply.
        TrafficCountsReply _element = TrafficCountsReply.class.cast(_value);
        // Proposal, step and duration carry a separate null state queried with isXNull. In the
        // stream, each is preceded by a boolean presence flag, and the value itself follows only
        // when the flag is true. For example, a reply with no step writes the flag false and
        // nothing more for step, so the next bytes already belong to duration's flag.
        boolean _proposal_notNull = !_element.isProposalNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(_proposal_notNull, _stream, _context);
        if (_proposal_notNull) {
            _proposal.marshall(_element.getProposal(), _stream, _context);
        }
        // The remaining fields are written with no presence flag of this class's own. Whatever the
        // attribute marshaller does with a null value is the whole encoding.
        _countQueryType.marshall(_element.getCountQueryType(), _stream, _context);
        _id.marshall(_element.getId(), _stream, _context);
        _queryPeriod.marshall(_element.getQueryPeriod(), _stream, _context);
        boolean _step_notNull = !_element.isStepNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(_step_notNull, _stream, _context);
        if (_step_notNull) {
            _step.marshall(_element.getStep(), _stream, _context);
        }
        boolean _duration_notNull = !_element.isDurationNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(_duration_notNull, _stream, _context);
        if (_duration_notNull) {
            _duration.marshall(_element.getDuration(), _stream, _context);
        }
        // The write order from here to the end must match the read order in unmarshall exactly.
        // Swapping or inserting a field on one side only would make every later field read bytes
        // meant for another.
        _startTime.marshall(_element.getStartTime(), _stream, _context);
        _countCalculationType.marshall(_element.getCountCalculationType(), _stream, _context);
        _countDemand.marshall(_element.getCountDemand(), _stream, _context);
        _trafficDetailedCounts.marshall(_element.getTrafficDetailedCounts(), _stream, _context);
        _countedRegulations.marshall(_element.getCountedRegulations(), _stream, _context);
        _otmvs.marshall(_element.getOtmvs(), _stream, _context);
        _otmvTrafficDemandAlerts.marshall(_element.getOtmvTrafficDemandAlerts(), _stream, _context);
        _otmvRegulatedTrafficDemandAlerts.marshall(_element.getOtmvRegulatedTrafficDemandAlerts(), _stream, _context);
        _otmvTrafficLoadAlerts.marshall(_element.getOtmvTrafficLoadAlerts(), _stream, _context);
        _hotspots.marshall(_element.getHotspots(), _stream, _context);
    }

    @Override
    public TrafficCountsReply unmarshall(BinaryUnmarshaller<?> _stream, UnmarshallingContext _context) {
        // A fresh reply is filled by the protected overload, so a subclass can pass its own
        // instance to the same reading code.
        TrafficCountsReply _element = new TrafficCountsReply();
        unmarshall(_element, _stream, _context);
        return _element;
    }

    protected void unmarshall(TrafficCountsReply _element, BinaryUnmarshaller<?> _stream, UnmarshallingContext _context) {
        // Reads the base fields in the order super.marshall wrote them, before any of this class's
        // fields.
        super.unmarshall(_element, _stream, _context);
        // Reads the presence flag written by marshall. When it is false, setProposal is not
        // called, so the reply keeps whatever default its constructor gives.
        boolean _proposal_notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(_stream, _context);
        if (_proposal_notNull) {
            // Goes through unmarshallBoolean, and step and duration go through unmarshallInt,
            // because these three are set through primitive setters rather than from a cast
            // Object.
            _element.setProposal(_proposal.unmarshallBoolean(_stream, _context));
        }
        // Each cast matches the type the corresponding attribute marshaller was built for in
        // initialise. A stream out of step with marshall would surface here as a wrong value or a
        // ClassCastException.
        _element.setCountQueryType((selveria.cfmu.traffic_counts.iem.CountQueryType)_countQueryType.unmarshall(_stream, _context));
        _element.setId((String)_id.unmarshall(_stream, _context));
        _element.setQueryPeriod((selveria.cfmu.cua.domain.atfcm.QueryPeriod)_queryPeriod.unmarshall(_stream, _context));
        // Same flag-then-value pattern as proposal. Step and duration are each read as a flag and
        // then, only if it is true, an int.
        boolean _step_notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(_stream, _context);
        if (_step_notNull) {
            _element.setStep(_step.unmarshallInt(_stream, _context));
        }
        boolean _duration_notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(_stream, _context);
        if (_duration_notNull) {
            _element.setDuration(_duration.unmarshallInt(_stream, _context));
        }
        // From startTime to hotspots, the read order mirrors the unconditional writes at the end
        // of marshall.
        _element.setStartTime((selveria.cfmu.cua.domain.TimeHHMM)_startTime.unmarshall(_stream, _context));
        _element.setCountCalculationType((selveria.cfmu.traffic_counts.iem.CountCalculationType)_countCalculationType.unmarshall(_stream, _context));
        _element.setCountDemand((selveria.cfmu.traffic_counts.iem.CountDemand)_countDemand.unmarshall(_stream, _context));
        _element.setTrafficDetailedCounts(
                (selveria.cfmu.traffic_counts.iem.TrafficDetailedCounts[])_trafficDetailedCounts.unmarshall(_stream, _context));
        _element.setCountedRegulations(
                (selveria.cfmu.traffic_counts.iem.CountedRegulation[])_countedRegulations.unmarshall(_stream, _context));
        _element.setOtmvs(
                (selveria.cfmu.traffic_counts.iem.Otmv[])_otmvs.unmarshall(_stream, _context));
        _element.setOtmvTrafficDemandAlerts(
                (selveria.cfmu.traffic_counts.iem.OtmvAlert[])_otmvTrafficDemandAlerts.unmarshall(_stream, _context));
        _element.setOtmvRegulatedTrafficDemandAlerts(
                (selveria.cfmu.traffic_counts.iem.OtmvAlert[])_otmvRegulatedTrafficDemandAlerts.unmarshall(_stream, _context));
        _element.setOtmvTrafficLoadAlerts(
                (selveria.cfmu.traffic_counts.iem.OtmvAlert[])_otmvTrafficLoadAlerts.unmarshall(_stream, _context));
        _element.setHotspots(
                (selveria.cfmu.traffic_counts.iem.Hotspot[])_hotspots.unmarshall(_stream, _context));
    }

    @Override
    public void toXml(Object _value, XmlMarshaller _stream, XmlMarshallingContext _context) {
        // The base class writes its own nodes before these. fromXml does not rely on that order,
        // because it dispatches each child node by its name.
        super.toXml(_value, _stream, _context);
        TrafficCountsReply _element = TrafficCountsReply.class.cast(_value);
        
        // A field that is null, or flagged null for the three primitive fields, produces no node
        // at all. When read back, such a field keeps the reply's default.
        if (!_element.isProposalNull()) {
            // Every node is opened with the enum constant's name and closed right after its value,
            // so each field is a single child element.
            _stream.startNode(TrafficCountsReplyMarshaller.Attributes.proposal.name());
            // The primitive fields use the shared type marshaller instances directly rather than
            // the _proposal, _step and _duration fields. Those fields are used only on the binary
            // path.
            BooleanTypeMarshaller.instance.toXml(_element.getProposal(), false, _stream, _context);
            _stream.endNode();
        }
        if (_element.getCountQueryType() != null) {
            _stream.startNode(TrafficCountsReplyMarshaller.Attributes.countQueryType.name());
            _countQueryType.toXml(_element.getCountQueryType(), _stream, _context);
            _stream.endNode();
        }
        if (_element.getId() != null) {
            _stream.startNode(TrafficCountsReplyMarshaller.Attributes.id.name());
            _id.toXml(_element.getId(), _stream, _context);
            _stream.endNode();
        }
        if (_element.getQueryPeriod() != null) {
            _stream.startNode(TrafficCountsReplyMarshaller.Attributes.queryPeriod.name());
            _queryPeriod.toXml(_element.getQueryPeriod(), _stream, _context);
            _stream.endNode();
        }
        if (!_element.isStepNull()) {
            _stream.startNode(TrafficCountsReplyMarshaller.Attributes.step.name());
            IntTypeMarshaller.instance.toXml(_element.getStep(), false, _stream, _context);
            _stream.endNode();
        }
        if (!_element.isDurationNull()) {
            _stream.startNode(TrafficCountsReplyMarshaller.Attributes.duration.name());
            IntTypeMarshaller.instance.toXml(_element.getDuration(), false, _stream, _context);
            _stream.endNode();
        }
        if (_element.getStartTime() != null) {
            _stream.startNode(TrafficCountsReplyMarshaller.Attributes.startTime.name());
            _startTime.toXml(_element.getStartTime(), _stream, _context);
            _stream.endNode();
        }
        if (_element.getCountCalculationType() != null) {
            _stream.startNode(TrafficCountsReplyMarshaller.Attributes.countCalculationType.name());
            _countCalculationType.toXml(_element.getCountCalculationType(), _stream, _context);
            _stream.endNode();
        }
        if (_element.getCountDemand() != null) {
            _stream.startNode(TrafficCountsReplyMarshaller.Attributes.countDemand.name());
            _countDemand.toXml(_element.getCountDemand(), _stream, _context);
            _stream.endNode();
        }
        // Array fields are wrapped in one node named after the field. How the elements sit inside
        // that node is left to the ArrayTypeMarshaller.
        if (_element.getTrafficDetailedCounts() != null) {
            _stream.startNode(TrafficCountsReplyMarshaller.Attributes.trafficDetailedCounts.name());
            _trafficDetailedCounts.toXml(_element.getTrafficDetailedCounts(), _stream, _context);
            _stream.endNode();
        }
        if (_element.getCountedRegulations() != null) {
            _stream.startNode(TrafficCountsReplyMarshaller.Attributes.countedRegulations.name());
            _countedRegulations.toXml(_element.getCountedRegulations(), _stream, _context);
            _stream.endNode();
        }
        if (_element.getOtmvs() != null) {
            _stream.startNode(TrafficCountsReplyMarshaller.Attributes.otmvs.name());
            _otmvs.toXml(_element.getOtmvs(), _stream, _context);
            _stream.endNode();
        }
        if (_element.getOtmvTrafficDemandAlerts() != null) {
            _stream.startNode(TrafficCountsReplyMarshaller.Attributes.otmvTrafficDemandAlerts.name());
            _otmvTrafficDemandAlerts.toXml(_element.getOtmvTrafficDemandAlerts(), _stream, _context);
            _stream.endNode();
        }
        if (_element.getOtmvRegulatedTrafficDemandAlerts() != null) {
            _stream.startNode(TrafficCountsReplyMarshaller.Attributes.otmvRegulatedTrafficDemandAlerts.name());
            _otmvRegulatedTrafficDemandAlerts.toXml(_element.getOtmvRegulatedTrafficDemandAlerts(), _stream, _context);
            _stream.endNode();
        }
        if (_element.getOtmvTrafficLoadAlerts() != null) {
            _stream.startNode(TrafficCountsReplyMarshaller.Attributes.otmvTrafficLoadAlerts.name());
            _otmvTrafficLoadAlerts.toXml(_element.getOtmvTrafficLoadAlerts(), _stream, _context);
            _stream.endNode();
        }
        if (_element.getHotspots() != null) {
            _stream.startNode(TrafficCountsReplyMarshaller.Attributes.hotspots.name());
            _hotspots.toXml(_element.getHotspots(), _stream, _context);
            _stream.endNode();
        }
    }

    @Override
    public TrafficCountsReply fromXml(XmlUnmarshaller _stream, XmlUnmarshallingContext _context) {
        // A new reply is built and only its child nodes are read. Base-class fields are picked up
        // through attributeFromXml's fallback to super, not through a super.fromXml call.
        TrafficCountsReply _element = new TrafficCountsReply();

        // Children may come in any order. Each one is entered with moveDown and left with moveUp,
        // so attributeFromXml always sees a single node. A node that occurs twice calls its setter
        // twice, and the later call is applied last.
        while (_stream.hasMoreChildren()) {
            _stream.moveDown();
            attributeFromXml(_element, _stream, _context);
            _stream.moveUp();
        }
        
        return _element;
    }

    /**
     * Returns true or throws. An unknown node name makes the whole read fail rather than being
     * skipped.
     */
    protected boolean attributeFromXml(TrafficCountsReply _element, XmlUnmarshaller _stream, XmlUnmarshallingContext _context) {
        boolean _result = false;
        TrafficCountsReplyMarshaller.Attributes _fieldName = null;
        try {
            // valueOf throws IllegalArgumentException for any name that is not a constant of
            // Attributes. In that case _fieldName stays null, and the catch below lets the name
            // fall through to the base class.
            _fieldName = TrafficCountsReplyMarshaller.Attributes.valueOf(_stream.getNodeName());
            switch (_fieldName) {
                case proposal:
                    // Proposal, step and duration are parsed with the primitive fromXmlPrimitive
                    // helpers, matching how toXml writes them.
                    _element.setProposal(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, _stream, _context));
                    _result = true;
                    break;
                case countQueryType:
                    _element.setCountQueryType((selveria.cfmu.traffic_counts.iem.CountQueryType)_countQueryType.fromXml(_stream, _context));
                    _result = true;
                    break;
                case id:
                    _element.setId((String)_id.fromXml(_stream, _context));
                    _result = true;
                    break;
                case queryPeriod:
                    _element.setQueryPeriod((selveria.cfmu.cua.domain.atfcm.QueryPeriod)_queryPeriod.fromXml(_stream, _context));
                    _result = true;
                    break;
                case step:
                    _element.setStep(IntTypeMarshaller.instance.fromXmlPrimitive(false, _stream, _context));
                    _result = true;
                    break;
                case duration:
                    _element.setDuration(IntTypeMarshaller.instance.fromXmlPrimitive(false, _stream, _context));
                    _result = true;
                    break;
                case startTime:
                    _element.setStartTime((selveria.cfmu.cua.domain.TimeHHMM)_startTime.fromXml(_stream, _context));
                    _result = true;
                    break;
                case countCalculationType:
                    _element.setCountCalculationType((selveria.cfmu.traffic_counts.iem.CountCalculationType)_countCalculationType.fromXml(_stream, _context));
                    _result = true;
                    break;
                case countDemand:
                    _element.setCountDemand((selveria.cfmu.traffic_counts.iem.CountDemand)_countDemand.fromXml(_stream, _context));
                    _result = true;
                    break;
                case trafficDetailedCounts:
                    _element.setTrafficDetailedCounts(
                            (selveria.cfmu.traffic_counts.iem.TrafficDetailedCounts[])_trafficDetailedCounts.fromXml(_stream, _context));
                    _result = true;
                    break;
                case countedRegulations:
                    _element.setCountedRegulations(
                            (selveria.cfmu.traffic_counts.iem.CountedRegulation[])_countedRegulations.fromXml(_stream, _context));
                    _result = true;
                    break;
                case otmvs:
                    _element.setOtmvs(
                            (selveria.cfmu.traffic_counts.iem.Otmv[])_otmvs.fromXml(_stream, _context));
                    _result = true;
                    break;
                case otmvTrafficDemandAlerts:
                    _element.setOtmvTrafficDemandAlerts(
                            (selveria.cfmu.traffic_counts.iem.OtmvAlert[])_otmvTrafficDemandAlerts.fromXml(_stream, _context));
                    _result = true;
                    break;
                case otmvRegulatedTrafficDemandAlerts:
                    _element.setOtmvRegulatedTrafficDemandAlerts(
                            (selveria.cfmu.traffic_counts.iem.OtmvAlert[])_otmvRegulatedTrafficDemandAlerts.fromXml(_stream, _context));
                    _result = true;
                    break;
                case otmvTrafficLoadAlerts:
                    _element.setOtmvTrafficLoadAlerts(
                            (selveria.cfmu.traffic_counts.iem.OtmvAlert[])_otmvTrafficLoadAlerts.fromXml(_stream, _context));
                    _result = true;
                    break;
                case hotspots:
                    _element.setHotspots(
                            (selveria.cfmu.traffic_counts.iem.Hotspot[])_hotspots.fromXml(_stream, _context));
                    _result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e) {
            // A non-null _fieldName means valueOf succeeded, so this exception came from parsing
            // or setting a known field. It is rethrown rather than being mistaken for an unknown
            // name.
            if (_fieldName != null) {
                throw e;
            }
            // Ignore it
        }
        // Reached for unknown names and for timeStamp and error (which have no case above).
        if (!_result) {
            // Lets ReplyMarshaller handle the names it owns, reading them into the same reply
            // instance.
            _result = super.attributeFromXml(_element, _stream, _context);
        }
        if (!_result) {
            // Reached when neither this class nor the base class recognised the node name, for
            // example a misspelt element. The message names the offending node.
            throw new IllegalArgumentException("No attribute " + _stream.getNodeName() + " in class TrafficCountsReply");
        }
        return _result;
    }

}
