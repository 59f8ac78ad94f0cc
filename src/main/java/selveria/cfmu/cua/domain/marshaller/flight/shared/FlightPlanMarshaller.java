/*
 * Converts FlightPlan objects to and from two forms: a positional binary stream and an XML tree of
 * named child elements. initialise builds one AttributeMarshaller per FlightPlan field, each
 * delegating to a string, int, array, enum or nested-type marshaller. initialise must run before
 * the other methods, because they dereference those fields. The binary path writes and reads every
 * field in one fixed order, using boolean presence flags for the two int fields. The XML path
 * writes only the fields that are set, each under an element named after an Attributes constant,
 * and reads children in any order by matching that name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.flight.shared.AerodromeId;
import selveria.cfmu.cua.domain.flight.shared.AerodromesOfDestination;
import selveria.cfmu.cua.domain.flight.shared.AirFiledData;
import selveria.cfmu.cua.domain.flight.shared.AircraftIdentification;
import selveria.cfmu.cua.domain.flight.shared.AircraftType;
import selveria.cfmu.cua.domain.flight.shared.DleItem;
import selveria.cfmu.cua.domain.flight.shared.EquipmentCapabilityAndStatus;
import selveria.cfmu.cua.domain.flight.shared.EstimatedElapsedTimeAtLocation;
import selveria.cfmu.cua.domain.flight.shared.FlightPlan;
import selveria.cfmu.cua.domain.flight.shared.FlightPlanOriginator;
import selveria.cfmu.cua.domain.flight.shared.FlightRules;
import selveria.cfmu.cua.domain.flight.shared.FlightType;
import selveria.cfmu.cua.domain.flight.shared.OtherInformation;
import selveria.cfmu.cua.domain.flight.shared.SupplementaryInformation;
import selveria.cfmu.cua.domain.flight.shared.SurveillanceEquipment;
import selveria.cfmu.cua.domain.flight.shared.WakeTurbulenceCategory;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

/**
 * The constructor, the unmarshall(FlightPlan, ...) overload and attributeFromXml are all
 * protected. A subclass can therefore pass its own class to ClassMarshaller and fill a FlightPlan
 * instance that it created itself.
 */
public class FlightPlanMarshaller extends ClassMarshaller {

    /** Default instance for the marshaller */
    public final static FlightPlanMarshaller instance = new FlightPlanMarshaller(FlightPlan.class, false, false);

    /** Enumeration of attributes for element definition */
    public enum Attributes {
        ifplId,
        airFiledData,
        aerodromeOfDeparture,
        aerodromesOfDestination,
        enrouteAlternateAerodromes,
        takeOffAlternateAerodromes,
        aircraftId,
        /**
         * whatIfRerouteReference and numberOfAircraft are the only int fields. Their absence is
         * tested with isWhatIfRerouteReferenceNull and isNumberOfAircraftNull, not with a null
         * check.
         */
        whatIfRerouteReference,
        numberOfAircraft,
        aircraftType,
        totalEstimatedElapsedTime,
        eetsToLocations,
        dlesAtLocations,
        wakeTurbulenceCategory,
        flightType,
        flightRules,
        estimatedOffBlockTime,
        icaoRoute,
        stayInformation,
        equipmentCapabilityAndStatus,
        otherInformation,
        supplementaryInformation,
        surveillanceEqpt,
        iataFlightNumber,
        arrivalAirportSlot,
        departureAirportSlot,
        flightPlanOriginator
    }

    /**
     * Passes the class and the two flags straight to ClassMarshaller. The shared instance uses
     * FlightPlan.class with both flags false.
     */
    protected FlightPlanMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /** Marshaller for attribute FlightPlan.ifplId */
    public AttributeMarshaller<Attributes> _ifplId;

    /** Marshaller for attribute FlightPlan.airFiledData */
    public AttributeMarshaller<Attributes> _airFiledData;

    /** Marshaller for attribute FlightPlan.aerodromeOfDeparture */
    public AttributeMarshaller<Attributes> _aerodromeOfDeparture;

    /** Marshaller for attribute FlightPlan.aerodromesOfDestination */
    public AttributeMarshaller<Attributes> _aerodromesOfDestination;

    /** Marshaller for attribute FlightPlan.enrouteAlternateAerodromes */
    public AttributeMarshaller<Attributes> _enrouteAlternateAerodromes;

    /** Marshaller for attribute FlightPlan.takeOffAlternateAerodromes */
    public AttributeMarshaller<Attributes> _takeOffAlternateAerodromes;

    /** Marshaller for attribute FlightPlan.aircraftId */
    public AttributeMarshaller<Attributes> _aircraftId;

    /** Marshaller for attribute FlightPlan.whatIfRerouteReference */
    public AttributeMarshaller<Attributes> _whatIfRerouteReference;

    /** Marshaller for attribute FlightPlan.numberOfAircraft */
    public AttributeMarshaller<Attributes> _numberOfAircraft;

    /** Marshaller for attribute FlightPlan.aircraftType */
    public AttributeMarshaller<Attributes> _aircraftType;

    /** Marshaller for attribute FlightPlan.totalEstimatedElapsedTime */
    public AttributeMarshaller<Attributes> _totalEstimatedElapsedTime;

    /** Marshaller for attribute FlightPlan.eetsToLocations */
    public AttributeMarshaller<Attributes> _eetsToLocations;

    /** Marshaller for attribute FlightPlan.dlesAtLocations */
    public AttributeMarshaller<Attributes> _dlesAtLocations;

    /** Marshaller for attribute FlightPlan.wakeTurbulenceCategory */
    public AttributeMarshaller<Attributes> _wakeTurbulenceCategory;

    /** Marshaller for attribute FlightPlan.flightType */
    public AttributeMarshaller<Attributes> _flightType;

    /** Marshaller for attribute FlightPlan.flightRules */
    public AttributeMarshaller<Attributes> _flightRules;

    /** Marshaller for attribute FlightPlan.estimatedOffBlockTime */
    public AttributeMarshaller<Attributes> _estimatedOffBlockTime;

    /** Marshaller for attribute FlightPlan.icaoRoute */
    public AttributeMarshaller<Attributes> _icaoRoute;

    /** Marshaller for attribute FlightPlan.stayInformation */
    public AttributeMarshaller<Attributes> _stayInformation;

    /** Marshaller for attribute FlightPlan.equipmentCapabilityAndStatus */
    public AttributeMarshaller<Attributes> _equipmentCapabilityAndStatus;

    /** Marshaller for attribute FlightPlan.otherInformation */
    public AttributeMarshaller<Attributes> _otherInformation;

    /** Marshaller for attribute FlightPlan.supplementaryInformation */
    public AttributeMarshaller<Attributes> _supplementaryInformation;

    /** Marshaller for attribute FlightPlan.surveillanceEqpt */
    public AttributeMarshaller<Attributes> _surveillanceEqpt;

    /** Marshaller for attribute FlightPlan.iataFlightNumber */
    public AttributeMarshaller<Attributes> _iataFlightNumber;

    /** Marshaller for attribute FlightPlan.arrivalAirportSlot */
    public AttributeMarshaller<Attributes> _arrivalAirportSlot;

    /** Marshaller for attribute FlightPlan.departureAirportSlot */
    public AttributeMarshaller<Attributes> _departureAirportSlot;

    /** Marshaller for attribute FlightPlan.flightPlanOriginator */
    public AttributeMarshaller<Attributes> _flightPlanOriginator;

    /**
     * Replaces every attribute field with a new AttributeMarshaller, so calling it again discards
     * the earlier objects. The wrapped marshaller decides how each field is encoded. Plain strings
     * use StringTypeMarshaller, ints use IntTypeMarshaller, and nested types use the type
     * marshaller of another class marshaller's shared instance. Arrays wrap their element
     * marshaller in ArrayTypeMarshaller, and enums wrap the enum marshaller in EnumTypeMarshaller.
     */
    @Override
    public void initialise() {
        // Runs the ClassMarshaller set-up before this class adds its own field marshallers.
        super.initialise();
        _ifplId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Nested types reuse getTypeMarshaller() from the static instance of their own marshaller.
        // Those instances are read here, at initialise time, and not when this class is
        // constructed.
        _airFiledData = new AttributeMarshaller<Attributes>(AirFiledDataMarshaller.instance.getTypeMarshaller());
        _aerodromeOfDeparture = new AttributeMarshaller<Attributes>(AerodromeIdMarshaller.instance.getTypeMarshaller());
        _aerodromesOfDestination = new AttributeMarshaller<Attributes>(AerodromesOfDestinationMarshaller.instance.getTypeMarshaller());
        _enrouteAlternateAerodromes = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _takeOffAlternateAerodromes = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _aircraftId = new AttributeMarshaller<Attributes>(AircraftIdentificationMarshaller.instance.getTypeMarshaller());
        // The two int marshallers serve only the binary path, through marshall and unmarshallInt.
        // toXml and attributeFromXml call IntTypeMarshaller.instance directly instead.
        _whatIfRerouteReference = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _numberOfAircraft = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _aircraftType = new AttributeMarshaller<Attributes>(AircraftTypeMarshaller.instance.getTypeMarshaller());
        _totalEstimatedElapsedTime = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
        // The array wrapper marshals each element with the given element marshaller. unmarshall
        // casts the result to EstimatedElapsedTimeAtLocation[], so the wrapper must produce that
        // array type.
        _eetsToLocations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(EstimatedElapsedTimeAtLocationMarshaller.instance.getTypeMarshaller()));
        _dlesAtLocations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(DleItemMarshaller.instance.getTypeMarshaller()));
        // Unlike the nested types, enums pass the enum marshaller instance itself to
        // EnumTypeMarshaller, not its getTypeMarshaller().
        _wakeTurbulenceCategory = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(WakeTurbulenceCategoryMarshaller.instance));
        _flightType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FlightTypeMarshaller.instance));
        _flightRules = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FlightRulesMarshaller.instance));
        _estimatedOffBlockTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _icaoRoute = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // stayInformation is the only array of plain strings. It uses the same ArrayTypeMarshaller
        // wrapping as the two object arrays, and is read back as String[].
        _stayInformation = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _equipmentCapabilityAndStatus = new AttributeMarshaller<Attributes>(EquipmentCapabilityAndStatusMarshaller.instance.getTypeMarshaller());
        _otherInformation = new AttributeMarshaller<Attributes>(OtherInformationMarshaller.instance.getTypeMarshaller());
        _supplementaryInformation = new AttributeMarshaller<Attributes>(SupplementaryInformationMarshaller.instance.getTypeMarshaller());
        _surveillanceEqpt = new AttributeMarshaller<Attributes>(SurveillanceEquipmentMarshaller.instance.getTypeMarshaller());
        _iataFlightNumber = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _arrivalAirportSlot = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _departureAirportSlot = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _flightPlanOriginator = new AttributeMarshaller<Attributes>(FlightPlanOriginatorMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Writes the fields with no names or tags, in exactly the order unmarshall reads them. Adding,
     * removing or moving a field here needs the same change in unmarshall, or every later field
     * will decode from the wrong bytes.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Throws ClassCastException if o is not a FlightPlan. A null o passes the cast but then
        // fails on the first getter.
        FlightPlan value = FlightPlan.class.cast(o);
        // Reference-typed values are handed over unchanged, nulls included, so how a missing value
        // is encoded is left to each AttributeMarshaller.
        _ifplId.marshall(value.getIfplId(), stream, context);
        _airFiledData.marshall(value.getAirFiledData(), stream, context);
        _aerodromeOfDeparture.marshall(value.getAerodromeOfDeparture(), stream, context);
        _aerodromesOfDestination.marshall(value.getAerodromesOfDestination(), stream, context);
        _enrouteAlternateAerodromes.marshall(value.getEnrouteAlternateAerodromes(), stream, context);
        _takeOffAlternateAerodromes.marshall(value.getTakeOffAlternateAerodromes(), stream, context);
        _aircraftId.marshall(value.getAircraftId(), stream, context);
        // Each int field is preceded by a presence flag. For example, if numberOfAircraft is
        // unset, only false is written. If it is 2, true is written and then the int 2. The reader
        // consumes the flag first to know whether an int follows.
        boolean notNull = !value.isWhatIfRerouteReferenceNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
            _whatIfRerouteReference.marshall(value.getWhatIfRerouteReference(), stream, context);
        notNull = !value.isNumberOfAircraftNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
            _numberOfAircraft.marshall(value.getNumberOfAircraft(), stream, context);
        // From here to the end, every field is again passed straight to its marshaller with no
        // presence flag.
        _aircraftType.marshall(value.getAircraftType(), stream, context);
        _totalEstimatedElapsedTime.marshall(value.getTotalEstimatedElapsedTime(), stream, context);
        // The two object arrays are written through their ArrayTypeMarshaller wrappers. Element
        // encoding comes from the element marshaller chosen in initialise.
        _eetsToLocations.marshall(value.getEetsToLocations(), stream, context);
        _dlesAtLocations.marshall(value.getDlesAtLocations(), stream, context);
        _wakeTurbulenceCategory.marshall(value.getWakeTurbulenceCategory(), stream, context);
        _flightType.marshall(value.getFlightType(), stream, context);
        _flightRules.marshall(value.getFlightRules(), stream, context);
        _estimatedOffBlockTime.marshall(value.getEstimatedOffBlockTime(), stream, context);
        _icaoRoute.marshall(value.getIcaoRoute(), stream, context);
        _stayInformation.marshall(value.getStayInformation(), stream, context);
        _equipmentCapabilityAndStatus.marshall(value.getEquipmentCapabilityAndStatus(), stream, context);
        _otherInformation.marshall(value.getOtherInformation(), stream, context);
        _supplementaryInformation.marshall(value.getSupplementaryInformation(), stream, context);
        _surveillanceEqpt.marshall(value.getSurveillanceEqpt(), stream, context);
        _iataFlightNumber.marshall(value.getIataFlightNumber(), stream, context);
        _arrivalAirportSlot.marshall(value.getArrivalAirportSlot(), stream, context);
        _departureAirportSlot.marshall(value.getDepartureAirportSlot(), stream, context);
        _flightPlanOriginator.marshall(value.getFlightPlanOriginator(), stream, context);
    }

    @Override
    public FlightPlan unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A fresh FlightPlan is filled by the protected overload. Any field the stream marks as
        // absent keeps whatever a new FlightPlan starts with.
        FlightPlan value = new FlightPlan();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads fields in the same order marshall wrote them. Each cast throws ClassCastException if
     * the stream was written with a different field order or type. Fields of value that the stream
     * does not set keep their previous contents.
     */
    protected void unmarshall(FlightPlan value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setIfplId((String) _ifplId.unmarshall(stream, context));
        value.setAirFiledData((AirFiledData) _airFiledData.unmarshall(stream, context));
        value.setAerodromeOfDeparture((AerodromeId) _aerodromeOfDeparture.unmarshall(stream, context));
        value.setAerodromesOfDestination((AerodromesOfDestination) _aerodromesOfDestination.unmarshall(stream, context));
        value.setEnrouteAlternateAerodromes((String) _enrouteAlternateAerodromes.unmarshall(stream, context));
        value.setTakeOffAlternateAerodromes((String) _takeOffAlternateAerodromes.unmarshall(stream, context));
        value.setAircraftId((AircraftIdentification) _aircraftId.unmarshall(stream, context));
        // A false flag skips the setter, so no int is read and the field is left as value already
        // had it. A true flag means the next item in the stream is the int.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
            value.setWhatIfRerouteReference(_whatIfRerouteReference.unmarshallInt(stream, context));
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
            value.setNumberOfAircraft(_numberOfAircraft.unmarshallInt(stream, context));
        // The remaining fields have no flag and are read in marshall's order through to
        // flightPlanOriginator.
        value.setAircraftType((AircraftType) _aircraftType.unmarshall(stream, context));
        value.setTotalEstimatedElapsedTime((TimeHHMM) _totalEstimatedElapsedTime.unmarshall(stream, context));
        value.setEetsToLocations((EstimatedElapsedTimeAtLocation[]) _eetsToLocations.unmarshall(stream, context));
        value.setDlesAtLocations((DleItem[]) _dlesAtLocations.unmarshall(stream, context));
        value.setWakeTurbulenceCategory((WakeTurbulenceCategory) _wakeTurbulenceCategory.unmarshall(stream, context));
        value.setFlightType((FlightType) _flightType.unmarshall(stream, context));
        value.setFlightRules((FlightRules) _flightRules.unmarshall(stream, context));
        value.setEstimatedOffBlockTime((DateTime) _estimatedOffBlockTime.unmarshall(stream, context));
        value.setIcaoRoute((String) _icaoRoute.unmarshall(stream, context));
        value.setStayInformation((String[]) _stayInformation.unmarshall(stream, context));
        value.setEquipmentCapabilityAndStatus((EquipmentCapabilityAndStatus) _equipmentCapabilityAndStatus.unmarshall(stream, context));
        value.setOtherInformation((OtherInformation) _otherInformation.unmarshall(stream, context));
        value.setSupplementaryInformation((SupplementaryInformation) _supplementaryInformation.unmarshall(stream, context));
        value.setSurveillanceEqpt((SurveillanceEquipment) _surveillanceEqpt.unmarshall(stream, context));
        value.setIataFlightNumber((String) _iataFlightNumber.unmarshall(stream, context));
        value.setArrivalAirportSlot((String) _arrivalAirportSlot.unmarshall(stream, context));
        value.setDepartureAirportSlot((String) _departureAirportSlot.unmarshall(stream, context));
        value.setFlightPlanOriginator((FlightPlanOriginator) _flightPlanOriginator.unmarshall(stream, context));
    }

    /**
     * Emits one child element per set field, named by the matching Attributes constant and holding
     * that field's own XML. Unset fields produce no element at all, so fromXml leaves them as a
     * new FlightPlan has them. Element order follows this method, but fromXml does not depend on
     * it.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Same cast as marshall: a non-FlightPlan throws ClassCastException, and null fails at the
        // first getter.
        FlightPlan value = FlightPlan.class.cast(o);
        // Presence is decided only by the getter returning null. An empty string still produces an
        // element.
        if (value.getIfplId() != null) {
            stream.startNode(Attributes.ifplId.name());
            _ifplId.toXml(value.getIfplId(), stream, context);
            stream.endNode();
        }
        if (value.getAirFiledData() != null) {
            stream.startNode(Attributes.airFiledData.name());
            _airFiledData.toXml(value.getAirFiledData(), stream, context);
            stream.endNode();
        }
        if (value.getAerodromeOfDeparture() != null) {
            stream.startNode(Attributes.aerodromeOfDeparture.name());
            _aerodromeOfDeparture.toXml(value.getAerodromeOfDeparture(), stream, context);
            stream.endNode();
        }
        if (value.getAerodromesOfDestination() != null) {
            stream.startNode(Attributes.aerodromesOfDestination.name());
            _aerodromesOfDestination.toXml(value.getAerodromesOfDestination(), stream, context);
            stream.endNode();
        }
        if (value.getEnrouteAlternateAerodromes() != null) {
            stream.startNode(Attributes.enrouteAlternateAerodromes.name());
            _enrouteAlternateAerodromes.toXml(value.getEnrouteAlternateAerodromes(), stream, context);
            stream.endNode();
        }
        if (value.getTakeOffAlternateAerodromes() != null) {
            stream.startNode(Attributes.takeOffAlternateAerodromes.name());
            _takeOffAlternateAerodromes.toXml(value.getTakeOffAlternateAerodromes(), stream, context);
            stream.endNode();
        }
        if (value.getAircraftId() != null) {
            stream.startNode(Attributes.aircraftId.name());
            _aircraftId.toXml(value.getAircraftId(), stream, context);
            stream.endNode();
        }
        // The int fields are written through IntTypeMarshaller.instance with false as the second
        // argument. attributeFromXml passes the same false to fromXmlPrimitive, so the two sides
        // match.
        if (!value.isWhatIfRerouteReferenceNull()) {
            stream.startNode(Attributes.whatIfRerouteReference.name());
            IntTypeMarshaller.instance.toXml(value.getWhatIfRerouteReference(), false, stream, context);
            stream.endNode();
        }
        // numberOfAircraft follows the same pattern: the element is written only when the null
        // test reports a value.
        if (!value.isNumberOfAircraftNull()) {
            stream.startNode(Attributes.numberOfAircraft.name());
            IntTypeMarshaller.instance.toXml(value.getNumberOfAircraft(), false, stream, context);
            stream.endNode();
        }
        if (value.getAircraftType() != null) {
            stream.startNode(Attributes.aircraftType.name());
            _aircraftType.toXml(value.getAircraftType(), stream, context);
            stream.endNode();
        }
        if (value.getTotalEstimatedElapsedTime() != null) {
            stream.startNode(Attributes.totalEstimatedElapsedTime.name());
            _totalEstimatedElapsedTime.toXml(value.getTotalEstimatedElapsedTime(), stream, context);
            stream.endNode();
        }
        // Only a null array is skipped. An empty array is non-null, so it still produces an
        // element for the array marshaller to fill.
        if (value.getEetsToLocations() != null) {
            stream.startNode(Attributes.eetsToLocations.name());
            _eetsToLocations.toXml(value.getEetsToLocations(), stream, context);
            stream.endNode();
        }
        if (value.getDlesAtLocations() != null) {
            stream.startNode(Attributes.dlesAtLocations.name());
            _dlesAtLocations.toXml(value.getDlesAtLocations(), stream, context);
            stream.endNode();
        }
        // The three enum fields follow, each skipped when null and otherwise written through its
        // EnumTypeMarshaller wrapper.
        if (value.getWakeTurbulenceCategory() != null) {
            stream.startNode(Attributes.wakeTurbulenceCategory.name());
            _wakeTurbulenceCategory.toXml(value.getWakeTurbulenceCategory(), stream, context);
            stream.endNode();
        }
        if (value.getFlightType() != null) {
            stream.startNode(Attributes.flightType.name());
            _flightType.toXml(value.getFlightType(), stream, context);
            stream.endNode();
        }
        if (value.getFlightRules() != null) {
            stream.startNode(Attributes.flightRules.name());
            _flightRules.toXml(value.getFlightRules(), stream, context);
            stream.endNode();
        }
        if (value.getEstimatedOffBlockTime() != null) {
            stream.startNode(Attributes.estimatedOffBlockTime.name());
            _estimatedOffBlockTime.toXml(value.getEstimatedOffBlockTime(), stream, context);
            stream.endNode();
        }
        if (value.getIcaoRoute() != null) {
            stream.startNode(Attributes.icaoRoute.name());
            _icaoRoute.toXml(value.getIcaoRoute(), stream, context);
            stream.endNode();
        }
        // stayInformation is a String array, and like the other arrays only null suppresses the
        // element.
        if (value.getStayInformation() != null) {
            stream.startNode(Attributes.stayInformation.name());
            _stayInformation.toXml(value.getStayInformation(), stream, context);
            stream.endNode();
        }
        if (value.getEquipmentCapabilityAndStatus() != null) {
            stream.startNode(Attributes.equipmentCapabilityAndStatus.name());
            _equipmentCapabilityAndStatus.toXml(value.getEquipmentCapabilityAndStatus(), stream, context);
            stream.endNode();
        }
        if (value.getOtherInformation() != null) {
            stream.startNode(Attributes.otherInformation.name());
            _otherInformation.toXml(value.getOtherInformation(), stream, context);
            stream.endNode();
        }
        if (value.getSupplementaryInformation() != null) {
            stream.startNode(Attributes.supplementaryInformation.name());
            _supplementaryInformation.toXml(value.getSupplementaryInformation(), stream, context);
            stream.endNode();
        }
        if (value.getSurveillanceEqpt() != null) {
            stream.startNode(Attributes.surveillanceEqpt.name());
            _surveillanceEqpt.toXml(value.getSurveillanceEqpt(), stream, context);
            stream.endNode();
        }
        if (value.getIataFlightNumber() != null) {
            stream.startNode(Attributes.iataFlightNumber.name());
            _iataFlightNumber.toXml(value.getIataFlightNumber(), stream, context);
            stream.endNode();
        }
        if (value.getArrivalAirportSlot() != null) {
            stream.startNode(Attributes.arrivalAirportSlot.name());
            _arrivalAirportSlot.toXml(value.getArrivalAirportSlot(), stream, context);
            stream.endNode();
        }
        if (value.getDepartureAirportSlot() != null) {
            stream.startNode(Attributes.departureAirportSlot.name());
            _departureAirportSlot.toXml(value.getDepartureAirportSlot(), stream, context);
            stream.endNode();
        }
        // The last field written, matching the last constant in Attributes.
        if (value.getFlightPlanOriginator() != null) {
            stream.startNode(Attributes.flightPlanOriginator.name());
            _flightPlanOriginator.toXml(value.getFlightPlanOriginator(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public FlightPlan fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Starts from a new FlightPlan, so any field with no matching child element keeps its
        // initial state.
        FlightPlan value = new FlightPlan();
        // Each pass enters one child with moveDown, reads it, and returns with moveUp, so
        // hasMoreChildren next sees the remaining siblings. Without moveUp, the following children
        // would be missed. If a name appears twice, the later element's value overwrites the
        // earlier one. An unknown element throws out of the loop and aborts the whole read.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Reads the current element into the matching FlightPlan field. It returns true on success and
     * otherwise throws, so it never returns false.
     */
    protected boolean attributeFromXml(FlightPlan value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Stays false unless a switch case completes. The check after the try then turns a false
        // result into an exception.
        boolean result = false;
        // Stays null only if valueOf fails. The catch uses this to tell an unknown element name
        // apart from an IllegalArgumentException thrown while reading a known field.
        Attributes attribute = null;
        try {
            // The child element name must equal an Attributes constant exactly, case included. An
            // unknown name makes valueOf throw IllegalArgumentException, which is caught so result
            // stays false.
            attribute = Attributes.valueOf(stream.getNodeName());
            // Every Attributes constant has a case that sets result true. A constant added to
            // Attributes without a case here would reach the final check with result false and
            // throw.
            switch (attribute) {
                case ifplId:
                    // Each case casts the value read to the setter's type. A value of another type
                    // throws ClassCastException, which the catch does not intercept.
                    value.setIfplId((String) _ifplId.fromXml(stream, context));
                    result = true;
                    break;
                case airFiledData:
                    value.setAirFiledData((AirFiledData) _airFiledData.fromXml(stream, context));
                    result = true;
                    break;
                case aerodromeOfDeparture:
                    value.setAerodromeOfDeparture((AerodromeId) _aerodromeOfDeparture.fromXml(stream, context));
                    result = true;
                    break;
                case aerodromesOfDestination:
                    value.setAerodromesOfDestination((AerodromesOfDestination) _aerodromesOfDestination.fromXml(stream, context));
                    result = true;
                    break;
                case enrouteAlternateAerodromes:
                    value.setEnrouteAlternateAerodromes((String) _enrouteAlternateAerodromes.fromXml(stream, context));
                    result = true;
                    break;
                case takeOffAlternateAerodromes:
                    value.setTakeOffAlternateAerodromes((String) _takeOffAlternateAerodromes.fromXml(stream, context));
                    result = true;
                    break;
                case aircraftId:
                    value.setAircraftId((AircraftIdentification) _aircraftId.fromXml(stream, context));
                    result = true;
                    break;
                case whatIfRerouteReference:
                    // Int fields bypass their AttributeMarshaller and read a primitive through
                    // IntTypeMarshaller.instance. This mirrors toXml, with the same false
                    // argument.
                    value.setWhatIfRerouteReference(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case numberOfAircraft:
                    value.setNumberOfAircraft(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case aircraftType:
                    value.setAircraftType((AircraftType) _aircraftType.fromXml(stream, context));
                    result = true;
                    break;
                case totalEstimatedElapsedTime:
                    value.setTotalEstimatedElapsedTime((TimeHHMM) _totalEstimatedElapsedTime.fromXml(stream, context));
                    result = true;
                    break;
                case eetsToLocations:
                    // The array marshaller rebuilds the whole array from this one element. The
                    // cast requires it to return EstimatedElapsedTimeAtLocation[].
                    value.setEetsToLocations((EstimatedElapsedTimeAtLocation[]) _eetsToLocations.fromXml(stream, context));
                    result = true;
                    break;
                case dlesAtLocations:
                    value.setDlesAtLocations((DleItem[]) _dlesAtLocations.fromXml(stream, context));
                    result = true;
                    break;
                case wakeTurbulenceCategory:
                    // Enum fields are read through their EnumTypeMarshaller wrapper and cast back
                    // to the enum type.
                    value.setWakeTurbulenceCategory((WakeTurbulenceCategory) _wakeTurbulenceCategory.fromXml(stream, context));
                    result = true;
                    break;
                case flightType:
                    value.setFlightType((FlightType) _flightType.fromXml(stream, context));
                    result = true;
                    break;
                case flightRules:
                    value.setFlightRules((FlightRules) _flightRules.fromXml(stream, context));
                    result = true;
                    break;
                case estimatedOffBlockTime:
                    value.setEstimatedOffBlockTime((DateTime) _estimatedOffBlockTime.fromXml(stream, context));
                    result = true;
                    break;
                case icaoRoute:
                    value.setIcaoRoute((String) _icaoRoute.fromXml(stream, context));
                    result = true;
                    break;
                case stayInformation:
                    // Reads the whole String array from this single element, in the same way the
                    // object arrays are read.
                    value.setStayInformation((String[]) _stayInformation.fromXml(stream, context));
                    result = true;
                    break;
                case equipmentCapabilityAndStatus:
                    value.setEquipmentCapabilityAndStatus((EquipmentCapabilityAndStatus) _equipmentCapabilityAndStatus.fromXml(stream, context));
                    result = true;
                    break;
                case otherInformation:
                    value.setOtherInformation((OtherInformation) _otherInformation.fromXml(stream, context));
                    result = true;
                    break;
                case supplementaryInformation:
                    value.setSupplementaryInformation((SupplementaryInformation) _supplementaryInformation.fromXml(stream, context));
                    result = true;
                    break;
                case surveillanceEqpt:
                    value.setSurveillanceEqpt((SurveillanceEquipment) _surveillanceEqpt.fromXml(stream, context));
                    result = true;
                    break;
                case iataFlightNumber:
                    value.setIataFlightNumber((String) _iataFlightNumber.fromXml(stream, context));
                    result = true;
                    break;
                case arrivalAirportSlot:
                    value.setArrivalAirportSlot((String) _arrivalAirportSlot.fromXml(stream, context));
                    result = true;
                    break;
                case departureAirportSlot:
                    value.setDepartureAirportSlot((String) _departureAirportSlot.fromXml(stream, context));
                    result = true;
                    break;
                case flightPlanOriginator:
                    // Last case, matching the last constant in Attributes.
                    value.setFlightPlanOriginator((FlightPlanOriginator) _flightPlanOriginator.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // Reaching here with attribute set means valueOf succeeded and the failure came from
            // reading a known field. That exception is rethrown unchanged instead of being
            // reported as an unknown attribute.
            if (attribute != null) {
                throw e;
            }
        }
        // Reports an unknown element. For example, a child named foo makes valueOf throw,
        // attribute stays null, the catch swallows it, and this line throws "No attribute foo in
        // class FlightPlan". A child named IfplId fails the same way, because valueOf matches case
        // exactly.
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightPlan");
        // Always true at this point, since every false outcome has already thrown.
        return result;
    }
}
