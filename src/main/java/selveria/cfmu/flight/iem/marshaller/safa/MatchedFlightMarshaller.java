/*
 * Converts MatchedFlight objects to and from two forms: a compact binary stream and an XML tree of
 * named child elements. initialise builds one AttributeMarshaller per field. Those shared field
 * marshallers are then used by marshall and unmarshall for the binary form, and by toXml, fromXml
 * and attributeFromXml for XML. The binary form carries no field names, so marshall and the
 * protected unmarshall must walk the fields in the same fixed order, with eobdt, totalEet and eta
 * each preceded by a presence flag. The XML form names each element after an Attributes constant,
 * writes only fields that are set, and accepts children in any order.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.safa.ExemptionReason;
import selveria.cfmu.flight.iem.safa.MatchedFlight;
import selveria.cfmu.flight.iem.safa.MatchingAlarmReference;
import selveria.cfmu.flight.iem.safa.STSType;
import selveria.cfmu.flight.iem.safa.TypeOfFlight;

/**
 * A marshaller for the MatchedFlight class.
 */
public class MatchedFlightMarshaller extends ClassMarshaller {

    /**
     * Shared instance for MatchedFlight itself, built as neither abstract nor final; its attribute
     * marshallers stay null until initialise has run on it.
     */
    public static final MatchedFlightMarshaller instance = new MatchedFlightMarshaller(MatchedFlight.class,
                                                                                       false,
                                                                                       false);

    /**
     * Constant names double as XML element names, through name() in toXml and valueOf in
     * attributeFromXml, so renaming a constant changes the XML format and makes documents using
     * the old name fail to parse. The declaration order matches the binary field order in
     * marshall, but the binary stream itself never uses the constants.
     */
    public enum Attributes {
        ifplId,
        aircraftId,
        adep,
        ades,
        alternateAerodromes,
        aircraftOperator,
        aircraftOperatorFromAircraftId,
        aircraftOperatorFromOPR,
        aircraftRegistration,
        aircraftType,
        eobdt,
        totalEet,
        eta,
        typeOfFlight,
        nasProfile,
        alarms,
        sts,
        remark,
        exemption
    }

    /**
     * Protected so a subclass can pass its own type and flags; other code goes through instance.
     */
    protected MatchedFlightMarshaller(Class<?> type,
                                      boolean isAbstract,
                                      boolean isFinal) {

        super(type,
              isAbstract,
              isFinal);
    }

    /**
     * Must run before any marshalling call, because every field marshaller below is assigned only
     * here and the other methods dereference those fields directly.
     */
    @Override
    public void initialise() {

        // Lets ClassMarshaller set up its own state before the field marshallers are built.
        super.initialise();

        // Each attribute marshaller wraps the type marshaller for the field's Java type; changing
        // one here changes both the binary and the XML encoding of that field.
        _ifplId                         = new AttributeMarshaller(StringTypeMarshaller.instance);
        _aircraftId                     = new AttributeMarshaller(StringTypeMarshaller.instance);
        _adep                           = new AttributeMarshaller(StringTypeMarshaller.instance);
        _ades                           = new AttributeMarshaller(StringTypeMarshaller.instance);
        // Array fields wrap the element marshaller in an ArrayTypeMarshaller, and the result is
        // cast back to String[] in unmarshall and attributeFromXml, so the element type here and
        // those casts must agree.
        _alternateAerodromes            = new AttributeMarshaller(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _aircraftOperator               = new AttributeMarshaller(StringTypeMarshaller.instance);
        _aircraftOperatorFromAircraftId = new AttributeMarshaller(StringTypeMarshaller.instance);
        _aircraftOperatorFromOPR        = new AttributeMarshaller(StringTypeMarshaller.instance);
        _aircraftRegistration           = new AttributeMarshaller(StringTypeMarshaller.instance);
        _aircraftType                   = new AttributeMarshaller(StringTypeMarshaller.instance);
        _eobdt                          = new AttributeMarshaller(LongTypeMarshaller.instance);
        _totalEet                       = new AttributeMarshaller(IntTypeMarshaller.instance);
        _eta                            = new AttributeMarshaller(LongTypeMarshaller.instance);
        // Enum fields wrap the enum's own marshaller in an EnumTypeMarshaller; sts further nests
        // that inside an ArrayTypeMarshaller.
        _typeOfFlight                   = new AttributeMarshaller(new EnumTypeMarshaller(TypeOfFlightMarshaller.instance));
        _nasProfile                     = new AttributeMarshaller(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        // Composite fields reuse the type marshaller exposed by the other class's shared instance
        // rather than building a new one.
        _alarms                         = new AttributeMarshaller(new ArrayTypeMarshaller(MatchingAlarmReferenceMarshaller.instance.getTypeMarshaller()));
        _sts                            = new AttributeMarshaller(new ArrayTypeMarshaller(new EnumTypeMarshaller(STSTypeMarshaller.instance)));
        _remark                         = new AttributeMarshaller(StringTypeMarshaller.instance);
        _exemption                      = new AttributeMarshaller(ExemptionReasonMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Public so other marshallers can reach these field marshallers; each is null until initialise
     * assigns it.
     */
    public AttributeMarshaller<Attributes> _ifplId;
    public AttributeMarshaller<Attributes> _aircraftId;
    public AttributeMarshaller<Attributes> _adep;
    public AttributeMarshaller<Attributes> _ades;
    public AttributeMarshaller<Attributes> _alternateAerodromes;
    public AttributeMarshaller<Attributes> _aircraftOperator;
    public AttributeMarshaller<Attributes> _aircraftOperatorFromAircraftId;
    public AttributeMarshaller<Attributes> _aircraftOperatorFromOPR;
    public AttributeMarshaller<Attributes> _aircraftRegistration;
    public AttributeMarshaller<Attributes> _aircraftType;
    public AttributeMarshaller<Attributes> _eobdt;
    public AttributeMarshaller<Attributes> _totalEet;
    public AttributeMarshaller<Attributes> _eta;
    public AttributeMarshaller<Attributes> _typeOfFlight;
    public AttributeMarshaller<Attributes> _nasProfile;
    public AttributeMarshaller<Attributes> _alarms;
    public AttributeMarshaller<Attributes> _sts;
    public AttributeMarshaller<Attributes> _remark;
    public AttributeMarshaller<Attributes> _exemption;

    /**
     * Writes all nineteen fields in Attributes order. Reading relies purely on position, so
     * inserting, removing or reordering a step here needs the same change in the protected
     * unmarshall, or every later field will be read from the wrong bytes.
     */
    public void marshall(Object o,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context) {

        // A non-null object that is not a MatchedFlight fails here with ClassCastException.
        MatchedFlight value = MatchedFlight.class.cast(o);

        _ifplId.marshall(value.getIfplId(), stream, context);
        _aircraftId.marshall(value.getAircraftId(), stream, context);
        _adep.marshall(value.getAdep(), stream, context);
        _ades.marshall(value.getAdes(), stream, context);
        _alternateAerodromes.marshall(value.getAlternateAerodromes(), stream, context);
        _aircraftOperator.marshall(value.getAircraftOperator(), stream, context);
        _aircraftOperatorFromAircraftId.marshall(value.getAircraftOperatorFromAircraftId(), stream, context);
        _aircraftOperatorFromOPR.marshall(value.getAircraftOperatorFromOPR(), stream, context);
        _aircraftRegistration.marshall(value.getAircraftRegistration(), stream, context);
        _aircraftType.marshall(value.getAircraftType(), stream, context);
        {
            // Absence of these three fields is tracked by isEobdtNull-style checks rather than by
            // a null reference, so an explicit flag goes first. For eobdt absent, totalEet 95 and
            // eta set, the stream gets: false; true then the int 95; true then the long eta.
            // Nothing follows a false flag, so the reader must check the flag before reading a
            // value.
            boolean eobdtNotNull = !value.isEobdtNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(eobdtNotNull, stream, context);
            if (eobdtNotNull) {
                _eobdt.marshall(value.getEobdt(), stream, context);
            }
        }
        {
            boolean totalEetNotNull = !value.isTotalEetNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(totalEetNotNull, stream, context);
            if (totalEetNotNull) {
                _totalEet.marshall(value.getTotalEet(), stream, context);
            }
        }
        {
            boolean etaNotNull = !value.isEtaNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(etaNotNull, stream, context);
            if (etaNotNull) {
                _eta.marshall(value.getEta(), stream, context);
            }
        }
        // The remaining fields are reference-typed and go straight to their attribute marshallers
        // with no separate flag.
        _typeOfFlight.marshall(value.getTypeOfFlight(), stream, context);
        _nasProfile.marshall(value.getNasProfile(), stream, context);
        _alarms.marshall(value.getAlarms(), stream, context);
        _sts.marshall(value.getSts(), stream, context);
        _remark.marshall(value.getRemark(), stream, context);
        _exemption.marshall(value.getExemption(), stream, context);
    }

    /**
     * Creates an empty MatchedFlight and fills it through the protected overload, which a subclass
     * can also call on its own instance.
     */
    @Override
    public MatchedFlight unmarshall(BinaryUnmarshaller<?> stream,
                                    UnmarshallingContext context) {

        MatchedFlight value = new MatchedFlight();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Mirrors marshall step for step; each read must consume exactly the bytes that the matching
     * write produced.
     */
    protected void unmarshall(final MatchedFlight value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context) {

        value.setIfplId((String)_ifplId.unmarshall(stream, context));
        value.setAircraftId((String)_aircraftId.unmarshall(stream, context));
        value.setAdep((String)_adep.unmarshall(stream, context));
        value.setAdes((String)_ades.unmarshall(stream, context));
        value.setAlternateAerodromes((String[])(String[])_alternateAerodromes.unmarshall(stream, context));
        value.setAircraftOperator((String)_aircraftOperator.unmarshall(stream, context));
        value.setAircraftOperatorFromAircraftId((String)_aircraftOperatorFromAircraftId.unmarshall(stream, context));
        value.setAircraftOperatorFromOPR((String)_aircraftOperatorFromOPR.unmarshall(stream, context));
        value.setAircraftRegistration((String)_aircraftRegistration.unmarshall(stream, context));
        value.setAircraftType((String)_aircraftType.unmarshall(stream, context));
        {
            // Reads the flag written by marshall. When it is false, no value bytes follow and
            // setEobdt is not called, so the field keeps whatever a new MatchedFlight holds.
            boolean eobdtNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (eobdtNotNull) {
                // unmarshallLong and unmarshallInt hand back primitive values that go straight to
                // the setters, the counterpart of the flagged writes in marshall.
                value.setEobdt(_eobdt.unmarshallLong(stream, context));
            }
        }
        {
            boolean totalEetNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (totalEetNotNull) {
                value.setTotalEet(_totalEet.unmarshallInt(stream, context));
            }
        }
        {
            boolean etaNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (etaNotNull) {
                value.setEta(_eta.unmarshallLong(stream, context));
            }
        }
        // Each cast must match the type marshaller built for that field in initialise; a mismatch
        // surfaces here as ClassCastException.
        value.setTypeOfFlight((TypeOfFlight)_typeOfFlight.unmarshall(stream, context));
        value.setNasProfile((String[])(String[])_nasProfile.unmarshall(stream, context));
        value.setAlarms((MatchingAlarmReference[])(MatchingAlarmReference[])_alarms.unmarshall(stream, context));
        value.setSts((STSType[])(STSType[])_sts.unmarshall(stream, context));
        value.setRemark((String)_remark.unmarshall(stream, context));
        value.setExemption((ExemptionReason)_exemption.unmarshall(stream, context));
    }

    /**
     * Emits one child element for each set field, named by its Attributes constant. Null fields,
     * and primitive fields whose null check reports absence, are skipped entirely, so the XML
     * needs no presence flags. Elements are written in Attributes order, but fromXml does not
     * depend on that order.
     */
    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context) {

        MatchedFlight value = MatchedFlight.class.cast(o);

        // startNode and endNode must stay paired around each value so the element nesting stays
        // balanced.
        if (value.getIfplId() != null) {
            stream.startNode(Attributes.ifplId.name());
            _ifplId.toXml(value.getIfplId(), stream, context);
            stream.endNode();
        }
        if (value.getAircraftId() != null) {
            stream.startNode(Attributes.aircraftId.name());
            _aircraftId.toXml(value.getAircraftId(), stream, context);
            stream.endNode();
        }
        if (value.getAdep() != null) {
            stream.startNode(Attributes.adep.name());
            _adep.toXml(value.getAdep(), stream, context);
            stream.endNode();
        }
        if (value.getAdes() != null) {
            stream.startNode(Attributes.ades.name());
            _ades.toXml(value.getAdes(), stream, context);
            stream.endNode();
        }
        if (value.getAlternateAerodromes() != null) {
            stream.startNode(Attributes.alternateAerodromes.name());
            _alternateAerodromes.toXml(value.getAlternateAerodromes(), stream, context);
            stream.endNode();
        }
        if (value.getAircraftOperator() != null) {
            stream.startNode(Attributes.aircraftOperator.name());
            _aircraftOperator.toXml(value.getAircraftOperator(), stream, context);
            stream.endNode();
        }
        if (value.getAircraftOperatorFromAircraftId() != null) {
            stream.startNode(Attributes.aircraftOperatorFromAircraftId.name());
            _aircraftOperatorFromAircraftId.toXml(value.getAircraftOperatorFromAircraftId(), stream, context);
            stream.endNode();
        }
        if (value.getAircraftOperatorFromOPR() != null) {
            stream.startNode(Attributes.aircraftOperatorFromOPR.name());
            _aircraftOperatorFromOPR.toXml(value.getAircraftOperatorFromOPR(), stream, context);
            stream.endNode();
        }
        if (value.getAircraftRegistration() != null) {
            stream.startNode(Attributes.aircraftRegistration.name());
            _aircraftRegistration.toXml(value.getAircraftRegistration(), stream, context);
            stream.endNode();
        }
        if (value.getAircraftType() != null) {
            stream.startNode(Attributes.aircraftType.name());
            _aircraftType.toXml(value.getAircraftType(), stream, context);
            stream.endNode();
        }
        // Presence comes from isEobdtNull rather than a null check on the getter. For example, a
        // set totalEet of 95 produces a totalEet element whose content IntTypeMarshaller writes,
        // while an absent eobdt produces no element at all.
        if (!value.isEobdtNull()) {
            stream.startNode(Attributes.eobdt.name());
            // Writes through the shared LongTypeMarshaller rather than _eobdt; attributeFromXml
            // reads the value back with fromXmlPrimitive, passing the same false argument.
            LongTypeMarshaller.instance.toXml(value.getEobdt(), false, stream, context);
            stream.endNode();
        }
        if (!value.isTotalEetNull()) {
            stream.startNode(Attributes.totalEet.name());
            IntTypeMarshaller.instance.toXml(value.getTotalEet(), false, stream, context);
            stream.endNode();
        }
        if (!value.isEtaNull()) {
            stream.startNode(Attributes.eta.name());
            LongTypeMarshaller.instance.toXml(value.getEta(), false, stream, context);
            stream.endNode();
        }
        if (value.getTypeOfFlight() != null) {
            stream.startNode(Attributes.typeOfFlight.name());
            _typeOfFlight.toXml(value.getTypeOfFlight(), stream, context);
            stream.endNode();
        }
        if (value.getNasProfile() != null) {
            stream.startNode(Attributes.nasProfile.name());
            _nasProfile.toXml(value.getNasProfile(), stream, context);
            stream.endNode();
        }
        if (value.getAlarms() != null) {
            stream.startNode(Attributes.alarms.name());
            _alarms.toXml(value.getAlarms(), stream, context);
            stream.endNode();
        }
        if (value.getSts() != null) {
            stream.startNode(Attributes.sts.name());
            _sts.toXml(value.getSts(), stream, context);
            stream.endNode();
        }
        if (value.getRemark() != null) {
            stream.startNode(Attributes.remark.name());
            _remark.toXml(value.getRemark(), stream, context);
            stream.endNode();
        }
        if (value.getExemption() != null) {
            stream.startNode(Attributes.exemption.name());
            _exemption.toXml(value.getExemption(), stream, context);
            stream.endNode();
        }
    }


    /**
     * Starts from an empty MatchedFlight and visits each child element once. Fields with no
     * element keep their defaults, and a repeated element overwrites the earlier value through its
     * setter.
     */
    @Override
    public MatchedFlight fromXml(XmlUnmarshaller stream,
                                 XmlUnmarshallingContext context) {

        MatchedFlight value = new MatchedFlight();

        while (stream.hasMoreChildren()) {
            // moveDown enters the child so attributeFromXml sees its name and content; moveUp must
            // follow to return to the parent before the next hasMoreChildren check.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Sets one field from the current element and returns true. It never returns false, because an
     * element name that matches no constant ends in an exception instead. It is protected, so a
     * subclass can override it.
     */
    protected boolean attributeFromXml(MatchedFlight value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {

        boolean result = false;
        // The try covers the whole switch, not just valueOf, but an IllegalArgumentException
        // raised while parsing a known element's content is passed on to the caller.
        Attributes attribute = null;
        try {
            // For an unknown name such as "callsign", valueOf throws IllegalArgumentException
            // before attribute is assigned. The catch below then swallows it, result stays false,
            // and the check after the try throws "No attribute callsign in class MatchedFlight".
            attribute = Attributes.valueOf(stream.getNodeName());
            // Every Attributes constant has a case here and each case sets result, so getting past
            // the switch after a successful valueOf always leaves result true.
            switch (attribute) {
                case ifplId:
                    value.setIfplId((String)_ifplId.fromXml(stream, context));
                    result = true;
                    break;
                case aircraftId:
                    value.setAircraftId((String)_aircraftId.fromXml(stream, context));
                    result = true;
                    break;
                case adep:
                    value.setAdep((String)_adep.fromXml(stream, context));
                    result = true;
                    break;
                case ades:
                    value.setAdes((String)_ades.fromXml(stream, context));
                    result = true;
                    break;
                case alternateAerodromes:
                    value.setAlternateAerodromes((String[])(String[])_alternateAerodromes.fromXml(stream, context));
                    result = true;
                    break;
                case aircraftOperator:
                    value.setAircraftOperator((String)_aircraftOperator.fromXml(stream, context));
                    result = true;
                    break;
                case aircraftOperatorFromAircraftId:
                    value.setAircraftOperatorFromAircraftId((String)_aircraftOperatorFromAircraftId.fromXml(stream, context));
                    result = true;
                    break;
                case aircraftOperatorFromOPR:
                    value.setAircraftOperatorFromOPR((String)_aircraftOperatorFromOPR.fromXml(stream, context));
                    result = true;
                    break;
                case aircraftRegistration:
                    value.setAircraftRegistration((String)_aircraftRegistration.fromXml(stream, context));
                    result = true;
                    break;
                case aircraftType:
                    value.setAircraftType((String)_aircraftType.fromXml(stream, context));
                    result = true;
                    break;
                // Primitive fields bypass their attribute marshallers and use fromXmlPrimitive,
                // mirroring how toXml wrote them.
                case eobdt:
                    value.setEobdt(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case totalEet:
                    value.setTotalEet(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case eta:
                    value.setEta(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case typeOfFlight:
                    value.setTypeOfFlight((TypeOfFlight)_typeOfFlight.fromXml(stream, context));
                    result = true;
                    break;
                case nasProfile:
                    value.setNasProfile((String[])(String[])_nasProfile.fromXml(stream, context));
                    result = true;
                    break;
                case alarms:
                    value.setAlarms((MatchingAlarmReference[])(MatchingAlarmReference[])_alarms.fromXml(stream, context));
                    result = true;
                    break;
                case sts:
                    value.setSts((STSType[])(STSType[])_sts.fromXml(stream, context));
                    result = true;
                    break;
                case remark:
                    value.setRemark((String)_remark.fromXml(stream, context));
                    result = true;
                    break;
                case exemption:
                    value.setExemption((ExemptionReason)_exemption.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            // A non-null attribute means the failure came from parsing a known element's content,
            // so the exception propagates unchanged.
            if (attribute != null) {
                throw e;
            }
        }
        // Result is false here only after the swallowed valueOf failure; the message repeats the
        // element name as read from the stream.
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MatchedFlight");
        // Always true at this point, since every other path has already thrown.
        return result;
    }


}
