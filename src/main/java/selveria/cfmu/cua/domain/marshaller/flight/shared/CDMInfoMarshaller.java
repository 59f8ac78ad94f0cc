/*
 * Converts CDMInfo objects to and from a compact binary stream and an XML tree, using one
 * AttributeMarshaller for each of its twelve properties. initialise() builds those attribute
 * marshallers from the shared date-time, time, procedure, aircraft-type, string, boolean and
 * departure-status marshallers. It has to run before any of the four conversion methods, because
 * the fields they use are null until then. The binary writer and reader walk the properties in one
 * fixed sequence with no field tags, so marshall and the protected unmarshall must stay in step.
 * The XML side writes one child element per present property, named after its Attributes constant,
 * and reads the children back by that name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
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
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.TimeHHMMSS;
import selveria.cfmu.cua.domain.flight.shared.AircraftType;
import selveria.cfmu.cua.domain.flight.shared.CDMInfo;
import selveria.cfmu.cua.domain.flight.shared.DepartureProcedureICAOId;
import selveria.cfmu.cua.domain.flight.shared.DepartureStatus;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMSSMarshaller;

/**
 * Each property is handled by one public AttributeMarshaller field. The Attributes enum supplies
 * both the XML element names and the dispatch keys used by attributeFromXml.
 */
public class CDMInfoMarshaller extends ClassMarshaller {

    /**
     * Shared marshaller registered for CDMInfo with both the abstract and final flags false.
     * CDMMarshaller reaches it through this field when it builds its info attribute.
     */
    public static final CDMInfoMarshaller instance = new CDMInfoMarshaller(CDMInfo.class, false, false);

    /**
     * Stays null until initialise() assigns it, as do the eleven fields below.
     */
    public AttributeMarshaller<Attributes> _earlyTargetTakeOffTime;
    public AttributeMarshaller<Attributes> _aoTargetTakeOffTime;
    public AttributeMarshaller<Attributes> _atcTargetTakeOffTime;
    public AttributeMarshaller<Attributes> _sequencedTargetTakeOffTime;
    public AttributeMarshaller<Attributes> _taxiTime;
    public AttributeMarshaller<Attributes> _offBlockTimeDiscrepancy;
    public AttributeMarshaller<Attributes> _departureProcedure;
    public AttributeMarshaller<Attributes> _aircraftTypeDiscrepancy;
    public AttributeMarshaller<Attributes> _aircraftType;
    public AttributeMarshaller<Attributes> _registrationMark;
    public AttributeMarshaller<Attributes> _noSlotBefore;
    public AttributeMarshaller<Attributes> _departureStatus;

    /**
     * toXml writes the constant names verbatim as XML element names, and attributeFromXml matches
     * them with valueOf, so renaming a constant changes the XML format. The binary code never
     * reads the constants or their ordinals.
     */
    public enum Attributes {
        earlyTargetTakeOffTime, aoTargetTakeOffTime, atcTargetTakeOffTime, sequencedTargetTakeOffTime, taxiTime, offBlockTimeDiscrepancy, departureProcedure, aircraftTypeDiscrepancy, aircraftType, registrationMark, noSlotBefore, departureStatus
    }

    /**
     * Protected, so only this class, its subclasses and classes in the same package can create
     * instances.
     */
    protected CDMInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // Runs the superclass set-up first. Each attribute marshaller below captures the type
        // marshaller that the other shared instances return at this moment.
        super.initialise();
        /* Initialise attributes marshallers */
        _earlyTargetTakeOffTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _aoTargetTakeOffTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _atcTargetTakeOffTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _sequencedTargetTakeOffTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _taxiTime = new AttributeMarshaller<Attributes>(TimeHHMMSSMarshaller.instance.getTypeMarshaller());
        // The two discrepancy flags use BooleanTypeMarshaller directly; marshall and toXml record
        // whether they are present separately from their value.
        _offBlockTimeDiscrepancy = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _departureProcedure = new AttributeMarshaller<Attributes>(DepartureProcedureICAOIdMarshaller.instance.getTypeMarshaller());
        _aircraftTypeDiscrepancy = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _aircraftType = new AttributeMarshaller<Attributes>(AircraftTypeMarshaller.instance.getTypeMarshaller());
        _registrationMark = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _noSlotBefore = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
        // Departure status is an enum, so its marshaller is wrapped in a fresh EnumTypeMarshaller
        // instead of being taken through getTypeMarshaller().
        _departureStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<DepartureStatus>(DepartureStatusMarshaller.instance));
    }

    /**
     * Writes the twelve properties in the fixed field order, passing each getter's value straight
     * to its attribute marshaller. The wildcard stream is cast to BinaryMarshaller<Attributes> to
     * satisfy the typed marshall call.
     */
    @SuppressWarnings("unchecked")
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        CDMInfo value = CDMInfo.class.cast(o);
        // Marshall attributes
        _earlyTargetTakeOffTime.<BinaryMarshaller<Attributes>> marshall(value.getEarlyTargetTakeOffTime(), (BinaryMarshaller<Attributes>) stream, context);
        _aoTargetTakeOffTime.<BinaryMarshaller<Attributes>> marshall(value.getAoTargetTakeOffTime(), (BinaryMarshaller<Attributes>) stream, context);
        _atcTargetTakeOffTime.<BinaryMarshaller<Attributes>> marshall(value.getAtcTargetTakeOffTime(), (BinaryMarshaller<Attributes>) stream, context);
        _sequencedTargetTakeOffTime.<BinaryMarshaller<Attributes>> marshall(value.getSequencedTargetTakeOffTime(), (BinaryMarshaller<Attributes>) stream, context);
        _taxiTime.<BinaryMarshaller<Attributes>> marshall(value.getTaxiTime(), (BinaryMarshaller<Attributes>) stream, context);
        // The discrepancy values are tested with isOffBlockTimeDiscrepancyNull() instead of a null
        // check. A presence flag is written first and the value follows only when the flag is
        // true, so an unset value adds just one false flag to the stream.
        boolean isOffBlockTimeDiscrepancyNotNull = !value.isOffBlockTimeDiscrepancyNull();
        BooleanTypeMarshaller.instance.<BinaryMarshaller<Attributes>> marshallPrimitive(isOffBlockTimeDiscrepancyNotNull, (BinaryMarshaller<Attributes>) stream, context);
        if (isOffBlockTimeDiscrepancyNotNull) {
            _offBlockTimeDiscrepancy.<BinaryMarshaller<Attributes>> marshall(value.getOffBlockTimeDiscrepancy(), (BinaryMarshaller<Attributes>) stream, context);
        }
        // The plain sequence resumes here. Inserting, removing or moving any write shifts every
        // later field, and unmarshall breaks unless it gets the same change.
        _departureProcedure.<BinaryMarshaller<Attributes>> marshall(value.getDepartureProcedure(), (BinaryMarshaller<Attributes>) stream, context);
        boolean isAircraftTypeDiscrepancyNotNull = !value.isAircraftTypeDiscrepancyNull();
        BooleanTypeMarshaller.instance.<BinaryMarshaller<Attributes>> marshallPrimitive(isAircraftTypeDiscrepancyNotNull, (BinaryMarshaller<Attributes>) stream, context);
        // Uses the same flag-then-value scheme as offBlockTimeDiscrepancy above.
        if (isAircraftTypeDiscrepancyNotNull) {
            _aircraftTypeDiscrepancy.<BinaryMarshaller<Attributes>> marshall(value.getAircraftTypeDiscrepancy(), (BinaryMarshaller<Attributes>) stream, context);
        }
        _aircraftType.<BinaryMarshaller<Attributes>> marshall(value.getAircraftType(), (BinaryMarshaller<Attributes>) stream, context);
        _registrationMark.<BinaryMarshaller<Attributes>> marshall(value.getRegistrationMark(), (BinaryMarshaller<Attributes>) stream, context);
        _noSlotBefore.<BinaryMarshaller<Attributes>> marshall(value.getNoSlotBefore(), (BinaryMarshaller<Attributes>) stream, context);
        _departureStatus.<BinaryMarshaller<Attributes>> marshall(value.getDepartureStatus(), (BinaryMarshaller<Attributes>) stream, context);
    }

    /**
     * Creates an empty CDMInfo and fills it through the protected overload, which can also
     * populate an instance that already exists.
     */
    @Override
    public CDMInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        CDMInfo value = new CDMInfo();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads the properties in exactly the order marshall writes them and casts each generic result
     * to the setter's type, so any reordering must be mirrored in marshall.
     */
    @SuppressWarnings("unchecked")
    protected void unmarshall(CDMInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Unmarshall attributes
        value.setEarlyTargetTakeOffTime((DateTime) _earlyTargetTakeOffTime.unmarshall(stream, context));
        value.setAoTargetTakeOffTime((DateTime) _aoTargetTakeOffTime.unmarshall(stream, context));
        value.setAtcTargetTakeOffTime((DateTime) _atcTargetTakeOffTime.unmarshall(stream, context));
        value.setSequencedTargetTakeOffTime((DateTime) _sequencedTargetTakeOffTime.unmarshall(stream, context));
        value.setTaxiTime((TimeHHMMSS) _taxiTime.unmarshall(stream, context));
        // Reads the presence flag written by marshall. When it is false, no value follows in the
        // stream and the setter is skipped, leaving the property as the new CDMInfo was
        // constructed.
        boolean isOffBlockTimeDiscrepancyNotNull = BooleanTypeMarshaller.instance.<BinaryUnmarshaller<Attributes>> unmarshallPrimitive((BinaryUnmarshaller<Attributes>) stream, context);
        if (isOffBlockTimeDiscrepancyNotNull) {
            value.setOffBlockTimeDiscrepancy(_offBlockTimeDiscrepancy.unmarshallBoolean((BinaryUnmarshaller<Attributes>) stream, context));
        }
        value.setDepartureProcedure((DepartureProcedureICAOId) _departureProcedure.unmarshall(stream, context));
        boolean isAircraftTypeDiscrepancyNotNull = BooleanTypeMarshaller.instance.<BinaryUnmarshaller<Attributes>> unmarshallPrimitive((BinaryUnmarshaller<Attributes>) stream, context);
        if (isAircraftTypeDiscrepancyNotNull) {
            value.setAircraftTypeDiscrepancy(_aircraftTypeDiscrepancy.unmarshallBoolean((BinaryUnmarshaller<Attributes>) stream, context));
        }
        value.setAircraftType((AircraftType) _aircraftType.unmarshall(stream, context));
        value.setRegistrationMark((String) _registrationMark.unmarshall(stream, context));
        value.setNoSlotBefore((TimeHHMM) _noSlotBefore.unmarshall(stream, context));
        value.setDepartureStatus((DepartureStatus) _departureStatus.unmarshall(stream, context));
    }

    /**
     * Emits child elements only for properties that are set. Object properties are skipped when
     * null, and the two discrepancy flags are skipped when their null check is true, so an empty
     * CDMInfo produces no children. fromXml does not depend on the order in which the elements are
     * written.
     */
    @SuppressWarnings("unchecked")
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        CDMInfo value = CDMInfo.class.cast(o);
        // Marshall attributes
        // Marshall optional attributes
        if (value.getEarlyTargetTakeOffTime() != null) {
            stream.startNode(Attributes.earlyTargetTakeOffTime.name());
            ((AttributeMarshaller<Attributes>) _earlyTargetTakeOffTime).toXml(value.getEarlyTargetTakeOffTime(), stream, context);
            stream.endNode();
        }
        // Marshall optional attributes
        if (value.getAoTargetTakeOffTime() != null) {
            stream.startNode(Attributes.aoTargetTakeOffTime.name());
            ((AttributeMarshaller<Attributes>) _aoTargetTakeOffTime).toXml(value.getAoTargetTakeOffTime(), stream, context);
            stream.endNode();
        }
        // Marshall optional attributes
        if (value.getAtcTargetTakeOffTime() != null) {
            stream.startNode(Attributes.atcTargetTakeOffTime.name());
            ((AttributeMarshaller<Attributes>) _atcTargetTakeOffTime).toXml(value.getAtcTargetTakeOffTime(), stream, context);
            stream.endNode();
        }
        // Marshall optional attributes
        if (value.getSequencedTargetTakeOffTime() != null) {
            stream.startNode(Attributes.sequencedTargetTakeOffTime.name());
            ((AttributeMarshaller<Attributes>) _sequencedTargetTakeOffTime).toXml(value.getSequencedTargetTakeOffTime(), stream, context);
            stream.endNode();
        }
        // Marshall optional attributes
        if (value.getTaxiTime() != null) {
            stream.startNode(Attributes.taxiTime.name());
            ((AttributeMarshaller<Attributes>) _taxiTime).toXml(value.getTaxiTime(), stream, context);
            stream.endNode();
        }
        // Marshall nullable attributes
        if (!value.isOffBlockTimeDiscrepancyNull()) {
            stream.startNode(Attributes.offBlockTimeDiscrepancy.name());
            // Discrepancy flags are written with BooleanTypeMarshaller itself rather than the
            // attribute field. attributeFromXml reads them back with fromXmlPrimitive, passing the
            // same false argument.
            BooleanTypeMarshaller.instance.toXml(value.getOffBlockTimeDiscrepancy(), false, stream, context);
            stream.endNode();
        }
        // Marshall optional attributes
        if (value.getDepartureProcedure() != null) {
            stream.startNode(Attributes.departureProcedure.name());
            ((AttributeMarshaller<Attributes>) _departureProcedure).toXml(value.getDepartureProcedure(), stream, context);
            stream.endNode();
        }
        // Marshall nullable attributes
        if (!value.isAircraftTypeDiscrepancyNull()) {
            stream.startNode(Attributes.aircraftTypeDiscrepancy.name());
            BooleanTypeMarshaller.instance.toXml(value.getAircraftTypeDiscrepancy(), false, stream, context);
            stream.endNode();
        }
        // Marshall optional attributes
        if (value.getAircraftType() != null) {
            stream.startNode(Attributes.aircraftType.name());
            ((AttributeMarshaller<Attributes>) _aircraftType).toXml(value.getAircraftType(), stream, context);
            stream.endNode();
        }
        // Marshall optional attributes
        if (value.getRegistrationMark() != null) {
            stream.startNode(Attributes.registrationMark.name());
            ((AttributeMarshaller<Attributes>) _registrationMark).toXml(value.getRegistrationMark(), stream, context);
            stream.endNode();
        }
        // Marshall optional attributes
        if (value.getNoSlotBefore() != null) {
            stream.startNode(Attributes.noSlotBefore.name());
            ((AttributeMarshaller<Attributes>) _noSlotBefore).toXml(value.getNoSlotBefore(), stream, context);
            stream.endNode();
        }
        // Marshall optional attributes
        if (value.getDepartureStatus() != null) {
            stream.startNode(Attributes.departureStatus.name());
            ((AttributeMarshaller<Attributes>) _departureStatus).toXml(value.getDepartureStatus(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Visits every child of the current element: it steps in, decodes one property and steps back
     * out. moveUp must follow each moveDown so that the cursor is back at this level before
     * hasMoreChildren is checked again.
     */
    @Override
    public CDMInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        CDMInfo value = new CDMInfo();
        // Children may come in any order. A repeated element overwrites the earlier value through
        // the setter, and a missing one leaves the property as the new instance holds it.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Maps the current element name to an Attributes constant and hands the element to that
     * property's decoder, returning true on success. It never returns false, because every
     * unmatched name ends in an exception.
     */
    @SuppressWarnings("unchecked")
    protected boolean attributeFromXml(CDMInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For a name with no matching constant, such as an element named flightId, valueOf
            // throws IllegalArgumentException while attribute is still null. The catch uses that
            // null to tell this case apart from a decoder failure.
            attribute = Attributes.valueOf(stream.getNodeName());
            // The switch has a case for every constant, so a matched name that decodes without
            // error always sets result to true.
            switch (attribute) {
                case earlyTargetTakeOffTime:
                    value.setEarlyTargetTakeOffTime((DateTime) ((AttributeMarshaller<Attributes>) _earlyTargetTakeOffTime).fromXml(stream, context));
                    result = true;
                    break;
                case aoTargetTakeOffTime:
                    value.setAoTargetTakeOffTime((DateTime) ((AttributeMarshaller<Attributes>) _aoTargetTakeOffTime).fromXml(stream, context));
                    result = true;
                    break;
                case atcTargetTakeOffTime:
                    value.setAtcTargetTakeOffTime((DateTime) ((AttributeMarshaller<Attributes>) _atcTargetTakeOffTime).fromXml(stream, context));
                    result = true;
                    break;
                case sequencedTargetTakeOffTime:
                    value.setSequencedTargetTakeOffTime((DateTime) ((AttributeMarshaller<Attributes>) _sequencedTargetTakeOffTime).fromXml(stream, context));
                    result = true;
                    break;
                case taxiTime:
                    value.setTaxiTime((TimeHHMMSS) ((AttributeMarshaller<Attributes>) _taxiTime).fromXml(stream, context));
                    result = true;
                    break;
                case offBlockTimeDiscrepancy:
                    value.setOffBlockTimeDiscrepancy(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case departureProcedure:
                    value.setDepartureProcedure((DepartureProcedureICAOId) ((AttributeMarshaller<Attributes>) _departureProcedure).fromXml(stream, context));
                    result = true;
                    break;
                case aircraftTypeDiscrepancy:
                    value.setAircraftTypeDiscrepancy(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case aircraftType:
                    value.setAircraftType((AircraftType) ((AttributeMarshaller<Attributes>) _aircraftType).fromXml(stream, context));
                    result = true;
                    break;
                case registrationMark:
                    value.setRegistrationMark((String) ((AttributeMarshaller<Attributes>) _registrationMark).fromXml(stream, context));
                    result = true;
                    break;
                case noSlotBefore:
                    value.setNoSlotBefore((TimeHHMM) ((AttributeMarshaller<Attributes>) _noSlotBefore).fromXml(stream, context));
                    result = true;
                    break;
                case departureStatus:
                    value.setDepartureStatus((DepartureStatus) ((AttributeMarshaller<Attributes>) _departureStatus).fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name matched and that property's own decoder threw,
            // so the error propagates unchanged instead of being reported as an unknown name.
            if (attribute != null) {
                throw e;
            }
            // Unknown node names are reported by the exception below
        }
        // result is false here only after an unknown name, so the message names the offending
        // element and the class.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CDMInfo");
        }
        return result;
    }
}
