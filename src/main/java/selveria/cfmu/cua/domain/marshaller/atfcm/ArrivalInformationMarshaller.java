/*
 * Converts ArrivalInformation objects to and from a binary stream and an XML tree, handing each
 * property to its own attribute marshaller built in initialise. The binary form carries no names,
 * so marshall and the protected unmarshall must read and write the properties in the same fixed
 * order. The two int properties are each preceded by a boolean presence flag. The XML form writes
 * a named child node only for properties that are set, and fromXml reads the children in any
 * order, dispatching on the node name through the Attributes enum. The attribute marshaller fields
 * stay null until initialise has run, so every other method depends on it being called first.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.ATVFlightStatusInbound;
import selveria.cfmu.cua.domain.atfcm.ArrivalInformation;
import selveria.cfmu.cua.domain.atfcm.ImpactSeverityIndicator;
import selveria.cfmu.cua.domain.atfcm.SegmentPointId;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

/**
 * Marshaller for ArrivalInformation, in binary and XML form.
 */
public class ArrivalInformationMarshaller extends ClassMarshaller {
    /**
     * Shared singleton, built as neither abstract nor final. Its attribute marshaller fields are
     * only filled when initialise is called on it.
     */
    static final public ArrivalInformationMarshaller instance = new ArrivalInformationMarshaller(ArrivalInformation.class, false, false);
    
    /**
     * The constant names are also the XML element names: toXml writes name() and attributeFromXml
     * maps a node name back with valueOf. Renaming a constant therefore changes the XML format and
     * stops older documents from being read.
     */
    public enum Attributes {
        flightStatusInbound,
        registrationMark,
        aircraftType,
        aircraftIATAId,
        arrivalTaxiTime,
        apiArrivalProcedure,
        nmArrivalProcedure,
        arrivalRunway,
        arrivalTerminal,
        arrivalApronStand,
        mttt,
        landingDateTime,
        scheduledInBlockTime,
        inBlockTime,
        airportSlotArrival,
        impactSeverityIndicator,
        coordinationFix,
        targetTimeOver,
        earliestTargetTimeOver,
        consolidatedTargetTimeOver,
        calculatedTimeOver,
        regulationId,
        minMaxCalculatedTimeOver,
        /**
         * A new constant also needs a field, an initialise entry, matching binary write and read
         * steps, and a toXml block and switch case. Without the case, the default branch leaves
         * result false, and a node with that name is rejected with the "No attribute" error.
         */
        estimatedOrActualTimeOver;
    }
    
    // marshallers for all attributes
    public AttributeMarshaller<Attributes> _flightStatusInbound;
    /**
     * Each field is assigned once in initialise and then used by both the binary methods and the
     * XML methods for the same property.
     */
    public AttributeMarshaller<Attributes> _registrationMark;
    public AttributeMarshaller<Attributes> _aircraftType;
    public AttributeMarshaller<Attributes> _aircraftIATAId;
    /**
     * For the two int properties, this field and _mttt are used only by the binary methods,
     * through unmarshallInt. The XML methods call IntTypeMarshaller.instance directly.
     */
    public AttributeMarshaller<Attributes> _arrivalTaxiTime;
    public AttributeMarshaller<Attributes> _apiArrivalProcedure;
    public AttributeMarshaller<Attributes> _nmArrivalProcedure;
    public AttributeMarshaller<Attributes> _arrivalRunway;
    public AttributeMarshaller<Attributes> _arrivalTerminal;
    public AttributeMarshaller<Attributes> _arrivalApronStand;
    public AttributeMarshaller<Attributes> _mttt;
    public AttributeMarshaller<Attributes> _landingDateTime;
    public AttributeMarshaller<Attributes> _scheduledInBlockTime;
    public AttributeMarshaller<Attributes> _inBlockTime;
    public AttributeMarshaller<Attributes> _airportSlotArrival;
    public AttributeMarshaller<Attributes> _impactSeverityIndicator;
    public AttributeMarshaller<Attributes> _coordinationFix;
    public AttributeMarshaller<Attributes> _targetTimeOver;
    public AttributeMarshaller<Attributes> _earliestTargetTimeOver;
    public AttributeMarshaller<Attributes> _consolidatedTargetTimeOver;
    public AttributeMarshaller<Attributes> _calculatedTimeOver;
    public AttributeMarshaller<Attributes> _regulationId;
    public AttributeMarshaller<Attributes> _minMaxCalculatedTimeOver;
    public AttributeMarshaller<Attributes> _estimatedOrActualTimeOver;
    
    /**
     * Protected, so the class is normally reached through instance. A subclass can still be built
     * with its own type and flags, and the protected unmarshall and attributeFromXml overloads let
     * it reuse the property handling.
     */
    protected ArrivalInformationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
        // The base class is set up before any attribute marshaller is created here.
        super.initialise();
        // Enum properties wrap the enum's own marshaller singleton in an EnumTypeMarshaller. The
        // impact severity indicator follows the same pattern.
        _flightStatusInbound = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<ATVFlightStatusInbound>(ATVFlightStatusInboundMarshaller.instance));
        _registrationMark = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _aircraftType = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _aircraftIATAId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Int properties share IntTypeMarshaller.instance. Their presence is tracked by the
        // separate boolean flag in the binary methods, not by a null value.
        _arrivalTaxiTime = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _apiArrivalProcedure = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _nmArrivalProcedure = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _arrivalRunway = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _arrivalTerminal = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _arrivalApronStand = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _mttt = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        // Date-time properties reuse the type marshaller exposed by DateTimeMarshaller's
        // singleton, fetched when initialise runs. The segment point and period properties below
        // are built the same way from their own singletons.
        _landingDateTime = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
        _scheduledInBlockTime = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
        _inBlockTime = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
        _airportSlotArrival = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
        _impactSeverityIndicator = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<ImpactSeverityIndicator>(ImpactSeverityIndicatorMarshaller.instance));
        _coordinationFix = new AttributeMarshaller(SegmentPointIdMarshaller.instance.getTypeMarshaller());
        _targetTimeOver = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
        _earliestTargetTimeOver = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
        _consolidatedTargetTimeOver = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
        _calculatedTimeOver = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
        _regulationId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _minMaxCalculatedTimeOver = new AttributeMarshaller(PeriodMarshaller.instance.getTypeMarshaller());
        _estimatedOrActualTimeOver = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
    }
    
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Class.cast throws ClassCastException for any other type. A null o passes the cast and
        // then fails at the first getter.
        ArrivalInformation value = ArrivalInformation.class.cast(o);
        
        _flightStatusInbound.marshall(value.getFlightStatusInbound(), stream, context);
        _registrationMark.marshall(value.getRegistrationMark(), stream, context);
        _aircraftType.marshall(value.getAircraftType(), stream, context);
        _aircraftIATAId.marshall(value.getAircraftIATAId(), stream, context);
        // An unset int cannot be represented by null, so a boolean flag goes first and the int
        // follows only when the flag is true. For example, with no taxi time the stream gets just
        // false here, and the reader skips the setter.
        boolean notNull = !value.isArrivalTaxiTimeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if(notNull) {
            _arrivalTaxiTime.marshall(value.getArrivalTaxiTime(), stream, context);
        }
        _apiArrivalProcedure.marshall(value.getApiArrivalProcedure(), stream, context);
        _nmArrivalProcedure.marshall(value.getNmArrivalProcedure(), stream, context);
        _arrivalRunway.marshall(value.getArrivalRunway(), stream, context);
        _arrivalTerminal.marshall(value.getArrivalTerminal(), stream, context);
        _arrivalApronStand.marshall(value.getArrivalApronStand(), stream, context);
        // Same flag-then-value scheme for mttt, reusing the notNull variable.
        notNull = !value.isMtttNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if(notNull) {
            _mttt.marshall(value.getMttt(), stream, context);
        }
        // The remaining properties are passed to their attribute marshallers unconditionally, in
        // the same order that unmarshall reads them. Any handling of null values is left to those
        // marshallers.
        _landingDateTime.marshall(value.getLandingDateTime(), stream, context);
        _scheduledInBlockTime.marshall(value.getScheduledInBlockTime(), stream, context);
        _inBlockTime.marshall(value.getInBlockTime(), stream, context);
        _airportSlotArrival.marshall(value.getAirportSlotArrival(), stream, context);
        _impactSeverityIndicator.marshall(value.getImpactSeverityIndicator(), stream, context);
        _coordinationFix.marshall(value.getCoordinationFix(), stream, context);
        _targetTimeOver.marshall(value.getTargetTimeOver(), stream, context);
        _earliestTargetTimeOver.marshall(value.getEarliestTargetTimeOver(), stream, context);
        _consolidatedTargetTimeOver.marshall(value.getConsolidatedTargetTimeOver(), stream, context);
        _calculatedTimeOver.marshall(value.getCalculatedTimeOver(), stream, context);
        _regulationId.marshall(value.getRegulationId(), stream, context);
        _minMaxCalculatedTimeOver.marshall(value.getMinMaxCalculatedTimeOver(), stream, context);
        _estimatedOrActualTimeOver.marshall(value.getEstimatedOrActualTimeOver(), stream, context);
    }

    @Override
    public ArrivalInformation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creates an empty object and fills it through the protected overload, which can also fill
        // an object that a caller has already built.
        ArrivalInformation value = new ArrivalInformation();
        unmarshall(value, stream, context);
        return value;
    }
    
    /**
     * Each read must mirror the write order in marshall exactly. Swapping two string reads would
     * silently exchange their values, since both use StringTypeMarshaller. Swapping reads of
     * different types would misread every byte that follows.
     */
    protected void unmarshall(ArrivalInformation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setFlightStatusInbound((ATVFlightStatusInbound) _flightStatusInbound.unmarshall(stream, context));
        value.setRegistrationMark((String) _registrationMark.unmarshall(stream, context));
        value.setAircraftType((String) _aircraftType.unmarshall(stream, context));
        value.setAircraftIATAId((String) _aircraftIATAId.unmarshall(stream, context));
        // When the flag is false, no int follows in the stream and setArrivalTaxiTime is never
        // called. The property keeps whatever state a freshly constructed ArrivalInformation has.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(notNull) {
            // unmarshallInt yields the int directly, so, unlike the other reads, this one needs no
            // cast.
            value.setArrivalTaxiTime(_arrivalTaxiTime.unmarshallInt(stream, context));
        }
        value.setApiArrivalProcedure((String) _apiArrivalProcedure.unmarshall(stream, context));
        value.setNmArrivalProcedure((String) _nmArrivalProcedure.unmarshall(stream, context));
        value.setArrivalRunway((String) _arrivalRunway.unmarshall(stream, context));
        value.setArrivalTerminal((String) _arrivalTerminal.unmarshall(stream, context));
        value.setArrivalApronStand((String) _arrivalApronStand.unmarshall(stream, context));
        // Second presence flag, for mttt, read at the same position where marshall wrote it.
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(notNull) {
            value.setMttt(_mttt.unmarshallInt(stream, context));
        }
        value.setLandingDateTime((DateTime) _landingDateTime.unmarshall(stream, context));
        value.setScheduledInBlockTime((DateTime) _scheduledInBlockTime.unmarshall(stream, context));
        value.setInBlockTime((DateTime) _inBlockTime.unmarshall(stream, context));
        value.setAirportSlotArrival((DateTime) _airportSlotArrival.unmarshall(stream, context));
        value.setImpactSeverityIndicator((ImpactSeverityIndicator) _impactSeverityIndicator.unmarshall(stream, context));
        value.setCoordinationFix((SegmentPointId) _coordinationFix.unmarshall(stream, context));
        value.setTargetTimeOver((DateTime) _targetTimeOver.unmarshall(stream, context));
        value.setEarliestTargetTimeOver((DateTime) _earliestTargetTimeOver.unmarshall(stream, context));
        value.setConsolidatedTargetTimeOver((DateTime) _consolidatedTargetTimeOver.unmarshall(stream, context));
        value.setCalculatedTimeOver((DateTime) _calculatedTimeOver.unmarshall(stream, context));
        value.setRegulationId((String) _regulationId.unmarshall(stream, context));
        value.setMinMaxCalculatedTimeOver((Period) _minMaxCalculatedTimeOver.unmarshall(stream, context));
        value.setEstimatedOrActualTimeOver((DateTime) _estimatedOrActualTimeOver.unmarshall(stream, context));
    }
    
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // The same cast rules as in marshall apply here.
        ArrivalInformation value = ArrivalInformation.class.cast(o);
        
        // A null property produces no node at all, so an element missing from the XML means the
        // property was null when written. fromXml then simply never sets it.
        if(value.getFlightStatusInbound() != null) {
            stream.startNode(Attributes.flightStatusInbound.name());
            _flightStatusInbound.toXml(value.getFlightStatusInbound(), stream, context);
            stream.endNode();
        }
        if(value.getRegistrationMark() != null) {
            stream.startNode(Attributes.registrationMark.name());
            _registrationMark.toXml(value.getRegistrationMark(), stream, context);
            stream.endNode();
        }
        if(value.getAircraftType() != null) {
            stream.startNode(Attributes.aircraftType.name());
            _aircraftType.toXml(value.getAircraftType(), stream, context);
            stream.endNode();
        }
        if(value.getAircraftIATAId() != null) {
            stream.startNode(Attributes.aircraftIATAId.name());
            _aircraftIATAId.toXml(value.getAircraftIATAId(), stream, context);
            stream.endNode();
        }
        // The int properties are tested through isArrivalTaxiTimeNull and isMtttNull rather than
        // against null. They are written by IntTypeMarshaller.instance with the same false
        // argument that fromXmlPrimitive receives when reading.
        if(!value.isArrivalTaxiTimeNull()) {
            stream.startNode(Attributes.arrivalTaxiTime.name());
            IntTypeMarshaller.instance.toXml(value.getArrivalTaxiTime(), false, stream, context);
            stream.endNode();
        }
        if(value.getApiArrivalProcedure() != null) {
            stream.startNode(Attributes.apiArrivalProcedure.name());
            _apiArrivalProcedure.toXml(value.getApiArrivalProcedure(), stream, context);
            stream.endNode();
        }
        if(value.getNmArrivalProcedure() != null) {
            stream.startNode(Attributes.nmArrivalProcedure.name());
            _nmArrivalProcedure.toXml(value.getNmArrivalProcedure(), stream, context);
            stream.endNode();
        }
        if(value.getArrivalRunway() != null) {
            stream.startNode(Attributes.arrivalRunway.name());
            _arrivalRunway.toXml(value.getArrivalRunway(), stream, context);
            stream.endNode();
        }
        if(value.getArrivalTerminal() != null) {
            stream.startNode(Attributes.arrivalTerminal.name());
            _arrivalTerminal.toXml(value.getArrivalTerminal(), stream, context);
            stream.endNode();
        }
        if(value.getArrivalApronStand() != null) {
            stream.startNode(Attributes.arrivalApronStand.name());
            _arrivalApronStand.toXml(value.getArrivalApronStand(), stream, context);
            stream.endNode();
        }
        // Same pattern as the taxi time, for mttt.
        if(!value.isMtttNull()) {
            stream.startNode(Attributes.mttt.name());
            IntTypeMarshaller.instance.toXml(value.getMttt(), false, stream, context);
            stream.endNode();
        }
        if(value.getLandingDateTime() != null) {
            stream.startNode(Attributes.landingDateTime.name());
            _landingDateTime.toXml(value.getLandingDateTime(), stream, context);
            stream.endNode();
        }
        if(value.getScheduledInBlockTime() != null) {
            stream.startNode(Attributes.scheduledInBlockTime.name());
            _scheduledInBlockTime.toXml(value.getScheduledInBlockTime(), stream, context);
            stream.endNode();
        }
        if(value.getInBlockTime() != null) {
            stream.startNode(Attributes.inBlockTime.name());
            _inBlockTime.toXml(value.getInBlockTime(), stream, context);
            stream.endNode();
        }
        if(value.getAirportSlotArrival() != null) {
            stream.startNode(Attributes.airportSlotArrival.name());
            _airportSlotArrival.toXml(value.getAirportSlotArrival(), stream, context);
            stream.endNode();
        }
        if(value.getImpactSeverityIndicator() != null) {
            stream.startNode(Attributes.impactSeverityIndicator.name());
            _impactSeverityIndicator.toXml(value.getImpactSeverityIndicator(), stream, context);
            stream.endNode();
        }
        // The segment point's own type marshaller writes its content inside this node.
        if(value.getCoordinationFix() != null) {
            stream.startNode(Attributes.coordinationFix.name());
            _coordinationFix.toXml(value.getCoordinationFix(), stream, context);
            stream.endNode();
        }
        if(value.getTargetTimeOver() != null) {
            stream.startNode(Attributes.targetTimeOver.name());
            _targetTimeOver.toXml(value.getTargetTimeOver(), stream, context);
            stream.endNode();
        }
        if(value.getEarliestTargetTimeOver() != null) {
            stream.startNode(Attributes.earliestTargetTimeOver.name());
            _earliestTargetTimeOver.toXml(value.getEarliestTargetTimeOver(), stream, context);
            stream.endNode();
        }
        if(value.getConsolidatedTargetTimeOver() != null) {
            stream.startNode(Attributes.consolidatedTargetTimeOver.name());
            _consolidatedTargetTimeOver.toXml(value.getConsolidatedTargetTimeOver(), stream, context);
            stream.endNode();
        }
        if(value.getCalculatedTimeOver() != null) {
            stream.startNode(Attributes.calculatedTimeOver.name());
            _calculatedTimeOver.toXml(value.getCalculatedTimeOver(), stream, context);
            stream.endNode();
        }
        if(value.getRegulationId() != null) {
            stream.startNode(Attributes.regulationId.name());
            _regulationId.toXml(value.getRegulationId(), stream, context);
            stream.endNode();
        }
        // The period value is written inside this node by the Period type marshaller.
        if(value.getMinMaxCalculatedTimeOver() != null) {
            stream.startNode(Attributes.minMaxCalculatedTimeOver.name());
            _minMaxCalculatedTimeOver.toXml(value.getMinMaxCalculatedTimeOver(), stream, context);
            stream.endNode();
        }
        if(value.getEstimatedOrActualTimeOver() != null) {
            stream.startNode(Attributes.estimatedOrActualTimeOver.name());
            _estimatedOrActualTimeOver.toXml(value.getEstimatedOrActualTimeOver(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ArrivalInformation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Each child element is entered with moveDown, handled, and left with moveUp, so the
        // cursor is back at this level before the next hasMoreChildren check. A repeated element
        // calls its setter again, so the last occurrence wins. An exception from attributeFromXml
        // propagates while the cursor is still inside the child.
        ArrivalInformation value = new ArrivalInformation();
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    /**
     * Sets one property from the current node and returns true; any node it cannot handle ends in
     * an IllegalArgumentException, so the method never returns false. Protected so that a subclass
     * can call it for the names this class knows.
     */
    protected boolean attributeFromXml(ArrivalInformation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is not a constant, leaving
            // attribute null. The catch below relies on that.
            attribute = Attributes.valueOf(stream.getNodeName());
            
            switch(attribute) {
            case flightStatusInbound:
                value.setFlightStatusInbound((ATVFlightStatusInbound) _flightStatusInbound.fromXml(stream, context));
                result = true;
                break;
            case registrationMark:
                value.setRegistrationMark((String) _registrationMark.fromXml(stream, context));
                result = true;
                break;
            case aircraftType:
                value.setAircraftType((String) _aircraftType.fromXml(stream, context));
                result = true;
                break;
            case aircraftIATAId:
                value.setAircraftIATAId((String) _aircraftIATAId.fromXml(stream, context));
                result = true;
                break;
            // The int properties are read with fromXmlPrimitive, with the same false argument used
            // by toXml. No cast is needed.
            case arrivalTaxiTime:
                value.setArrivalTaxiTime(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case apiArrivalProcedure:
                value.setApiArrivalProcedure((String) _apiArrivalProcedure.fromXml(stream, context));
                result = true;
                break;
            case nmArrivalProcedure:
                value.setNmArrivalProcedure((String) _nmArrivalProcedure.fromXml(stream, context));
                result = true;
                break;
            case arrivalRunway:
                value.setArrivalRunway((String) _arrivalRunway.fromXml(stream, context));
                result = true;
                break;
            case arrivalTerminal:
                value.setArrivalTerminal((String) _arrivalTerminal.fromXml(stream, context));
                result = true;
                break;
            case arrivalApronStand:
                value.setArrivalApronStand((String) _arrivalApronStand.fromXml(stream, context));
                result = true;
                break;
            case mttt:
                value.setMttt(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case landingDateTime:
                value.setLandingDateTime((DateTime) _landingDateTime.fromXml(stream, context));
                result = true;
                break;
            case scheduledInBlockTime:
                value.setScheduledInBlockTime((DateTime) _scheduledInBlockTime.fromXml(stream, context));
                result = true;
                break;
            case inBlockTime:
                value.setInBlockTime((DateTime) _inBlockTime.fromXml(stream, context));
                result = true;
                break;
            case airportSlotArrival:
                value.setAirportSlotArrival((DateTime) _airportSlotArrival.fromXml(stream, context));
                result = true;
                break;
            case impactSeverityIndicator:
                value.setImpactSeverityIndicator((ImpactSeverityIndicator) _impactSeverityIndicator.fromXml(stream, context));
                result = true;
                break;
            case coordinationFix:
                value.setCoordinationFix((SegmentPointId) _coordinationFix.fromXml(stream, context));
                result = true;
                break;
            case targetTimeOver:
                value.setTargetTimeOver((DateTime) _targetTimeOver.fromXml(stream, context));
                result = true;
                break;
            case earliestTargetTimeOver:
                value.setEarliestTargetTimeOver((DateTime) _earliestTargetTimeOver.fromXml(stream, context));
                result = true;
                break;
            case consolidatedTargetTimeOver:
                value.setConsolidatedTargetTimeOver((DateTime) _consolidatedTargetTimeOver.fromXml(stream, context));
                result = true;
                break;
            case calculatedTimeOver:
                value.setCalculatedTimeOver((DateTime) _calculatedTimeOver.fromXml(stream, context));
                result = true;
                break;
            case regulationId:
                value.setRegulationId((String) _regulationId.fromXml(stream, context));
                result = true;
                break;
            case minMaxCalculatedTimeOver:
                value.setMinMaxCalculatedTimeOver((Period) _minMaxCalculatedTimeOver.fromXml(stream, context));
                result = true;
                break;
            case estimatedOrActualTimeOver:
                value.setEstimatedOrActualTimeOver((DateTime) _estimatedOrActualTimeOver.fromXml(stream, context));
                result = true;
                break;
            // Every current constant has its own case, so this is reached only for a constant that
            // has no case. result then stays false and the error below is thrown.
            default: break;
            }
        }
        catch(IllegalArgumentException e) {
            // A non-null attribute means the name was valid and the exception came from reading or
            // setting the property, so it is rethrown unchanged. A null attribute means the name
            // lookup failed.
            if (attribute != null) {
                throw e;
            }
        }
        
        // An IllegalArgumentException raised by an unknown name is caught above and ends up here.
        // The caller then sees this "No attribute" message.
        if(!result) {
            // For example, a child named "gate" fails in valueOf and reaches here with result
            // false. The message then reads "No attribute gate in class ArrivalInformation".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ArrivalInformation");
        }
        
        // Always true at this point, because a false result has already thrown.
        return result;
    }
}
