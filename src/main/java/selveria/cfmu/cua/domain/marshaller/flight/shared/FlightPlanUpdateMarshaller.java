/*
 * Converts FlightPlanUpdate objects to and from a compact binary stream and an XML tree.
 * initialise builds one AttributeMarshaller per field, each wrapping the marshaller for that
 * field's type, and every conversion method goes through those fields. The binary form carries no
 * field names, so marshall and unmarshall must visit the fields in the same fixed order, with the
 * number of aircraft guarded by a boolean presence flag. toXml writes a child element named after
 * an Attributes constant for each field that is set, and fromXml walks the children and dispatches
 * on the element name through attributeFromXml. The attribute fields are only assigned in
 * initialise, so it must run before any conversion or the first field access fails with a
 * NullPointerException.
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
import selveria.cfmu.cua.domain.flight.shared.AircraftIdentificationUpdate;
import selveria.cfmu.cua.domain.flight.shared.AircraftType;
import selveria.cfmu.cua.domain.flight.shared.DleItem;
import selveria.cfmu.cua.domain.flight.shared.EquipmentCapabilityAndStatus;
import selveria.cfmu.cua.domain.flight.shared.EstimatedElapsedTimeAtLocation;
import selveria.cfmu.cua.domain.flight.shared.FlightPlanOriginator;
import selveria.cfmu.cua.domain.flight.shared.FlightPlanUpdate;
import selveria.cfmu.cua.domain.flight.shared.FlightRules;
import selveria.cfmu.cua.domain.flight.shared.FlightType;
import selveria.cfmu.cua.domain.flight.shared.OtherInformation;
import selveria.cfmu.cua.domain.flight.shared.SupplementaryInformation;
import selveria.cfmu.cua.domain.flight.shared.SurveillanceEquipment;
import selveria.cfmu.cua.domain.flight.shared.WakeTurbulenceCategory;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

/**
 * Field-by-field marshaller for FlightPlanUpdate, extending the generic ClassMarshaller and
 * overriding its binary and XML conversion methods.
 */
public class FlightPlanUpdateMarshaller extends ClassMarshaller
{

    /**
     * Shared instance that other marshallers can reuse. It is built with false for both the
     * abstract and final flags, and its attribute fields stay null until initialise is called on
     * it.
     */
    public static final FlightPlanUpdateMarshaller instance =
        new FlightPlanUpdateMarshaller(FlightPlanUpdate.class, false, false);

    /**
     * One attribute marshaller per FlightPlanUpdate field. Each is public and is assigned only in
     * initialise. The generic parameter ties each one to the Attributes enum, though each field is
     * created independently.
     */
    public AttributeMarshaller<Attributes> _aerodromeOfDeparture;
    public AttributeMarshaller<Attributes> _aerodromesOfDestination;
    public AttributeMarshaller<Attributes> _enrouteAlternateAerodromes;
    public AttributeMarshaller<Attributes> _takeOffAlternateAerodromes;
    public AttributeMarshaller<Attributes> _aircraftId;
    /**
     * Used only on the binary path, through marshall and unmarshallInt; the XML path calls
     * IntTypeMarshaller.instance directly for this field instead.
     */
    public AttributeMarshaller<Attributes> _numberOfAircraft;
    public AttributeMarshaller<Attributes> _aircraftType;
    public AttributeMarshaller<Attributes> _totalEstimatedElapsedTime;
    public AttributeMarshaller<Attributes> _eetsToLocations;
    public AttributeMarshaller<Attributes> _dlesAtLocations;
    public AttributeMarshaller<Attributes> _wakeTurbulenceCategory;
    public AttributeMarshaller<Attributes> _flightType;
    public AttributeMarshaller<Attributes> _flightRules;
    public AttributeMarshaller<Attributes> _estimatedOffBlockTime;
    public AttributeMarshaller<Attributes> _icaoRoute;
    public AttributeMarshaller<Attributes> _stayInformation;
    public AttributeMarshaller<Attributes> _equipmentCapabilityAndStatus;
    public AttributeMarshaller<Attributes> _otherInformation;
    public AttributeMarshaller<Attributes> _supplementaryInformation;
    public AttributeMarshaller<Attributes> _surveillanceEqpt;
    public AttributeMarshaller<Attributes> _iataFlightNumber;
    public AttributeMarshaller<Attributes> _arrivalAirportSlot;
    public AttributeMarshaller<Attributes> _departureAirportSlot;
    public AttributeMarshaller<Attributes> _flightPlanOriginator;

    /**
     * The constant names double as XML element names: toXml writes name() and attributeFromXml
     * resolves elements with valueOf. Renaming a constant therefore changes the XML format and
     * makes older documents fail to parse.
     */
    public enum Attributes
    {
        aerodromeOfDeparture,
        aerodromesOfDestination,
        enrouteAlternateAerodromes,
        takeOffAlternateAerodromes,
        aircraftId,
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
     * Protected so that subclasses can pass their own type and flags; outside callers use the
     * shared instance.
     */
    protected FlightPlanUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * Builds the per-field marshallers, each from the type marshaller of the field's value type.
     * Array fields wrap their element marshaller in an ArrayTypeMarshaller, enum fields wrap the
     * enum's marshaller in an EnumTypeMarshaller, and plain string fields share
     * StringTypeMarshaller.instance. Calling this again replaces every field with a new
     * marshaller.
     */
    public void initialise()
    {
        super.initialise();
        // Nested domain types reuse the shared instance of their own marshaller through
        // getTypeMarshaller, so those marshallers' instances must already exist when this runs.
        _aerodromeOfDeparture = new AttributeMarshaller<Attributes>(AerodromeIdMarshaller.instance.getTypeMarshaller());
        _aerodromesOfDestination = new AttributeMarshaller<Attributes>(AerodromesOfDestinationMarshaller.instance.getTypeMarshaller());
        _enrouteAlternateAerodromes = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _takeOffAlternateAerodromes = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _aircraftId = new AttributeMarshaller<Attributes>(AircraftIdentificationUpdateMarshaller.instance.getTypeMarshaller());
        _numberOfAircraft = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _aircraftType = new AttributeMarshaller<Attributes>(AircraftTypeMarshaller.instance.getTypeMarshaller());
        _totalEstimatedElapsedTime = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
        // The elements of this array, estimated elapsed times at locations, are each encoded by
        // the EstimatedElapsedTimeAtLocation marshaller inside an array wrapper.
        _eetsToLocations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(EstimatedElapsedTimeAtLocationMarshaller.instance.getTypeMarshaller()));
        _dlesAtLocations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(DleItemMarshaller.instance.getTypeMarshaller()));
        // The three enum-valued fields (wake turbulence category, flight type, flight rules) each
        // get a fresh EnumTypeMarshaller around their enum's shared marshaller.
        _wakeTurbulenceCategory = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(WakeTurbulenceCategoryMarshaller.instance));
        _flightType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FlightTypeMarshaller.instance));
        _flightRules = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FlightRulesMarshaller.instance));
        _estimatedOffBlockTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _icaoRoute = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Stay information is a String array, so the shared string marshaller is wrapped as the
        // element marshaller.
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
     * Writes every field to the binary stream in a fixed order and with no field tags. unmarshall
     * reads them back purely by position, so reordering, adding or removing a field here without
     * the same change there shifts every later value and corrupts the read.
     */
    public void marshall(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        // Class.cast throws ClassCastException for a value of another type. A null value passes
        // the cast and then fails with a NullPointerException at the first getter.
        FlightPlanUpdate flightPlanUpdate = FlightPlanUpdate.class.cast(value);
        this._aerodromeOfDeparture.marshall(flightPlanUpdate.getAerodromeOfDeparture(), stream, context);
        this._aerodromesOfDestination.marshall(flightPlanUpdate.getAerodromesOfDestination(), stream, context);
        this._enrouteAlternateAerodromes.marshall(flightPlanUpdate.getEnrouteAlternateAerodromes(), stream, context);
        this._takeOffAlternateAerodromes.marshall(flightPlanUpdate.getTakeOffAlternateAerodromes(), stream, context);
        this._aircraftId.marshall(flightPlanUpdate.getAircraftId(), stream, context);
        // the primitive count is preceded by a presence flag
        boolean notNull = flightPlanUpdate.isNumberOfAircraftNull() == false;
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
            // Written only when the flag is true, which is why unmarshall must read the flag
            // before deciding whether an int follows.
            this._numberOfAircraft.marshall(flightPlanUpdate.getNumberOfAircraft(), stream, context);
        }
        // The remaining fields follow in declaration order, each encoded by its own attribute
        // marshaller with no presence flag written here.
        this._aircraftType.marshall(flightPlanUpdate.getAircraftType(), stream, context);
        this._totalEstimatedElapsedTime.marshall(flightPlanUpdate.getTotalEstimatedElapsedTime(), stream, context);
        this._eetsToLocations.marshall(flightPlanUpdate.getEetsToLocations(), stream, context);
        this._dlesAtLocations.marshall(flightPlanUpdate.getDlesAtLocations(), stream, context);
        this._wakeTurbulenceCategory.marshall(flightPlanUpdate.getWakeTurbulenceCategory(), stream, context);
        this._flightType.marshall(flightPlanUpdate.getFlightType(), stream, context);
        this._flightRules.marshall(flightPlanUpdate.getFlightRules(), stream, context);
        this._estimatedOffBlockTime.marshall(flightPlanUpdate.getEstimatedOffBlockTime(), stream, context);
        this._icaoRoute.marshall(flightPlanUpdate.getIcaoRoute(), stream, context);
        this._stayInformation.marshall(flightPlanUpdate.getStayInformation(), stream, context);
        this._equipmentCapabilityAndStatus.marshall(flightPlanUpdate.getEquipmentCapabilityAndStatus(), stream, context);
        this._otherInformation.marshall(flightPlanUpdate.getOtherInformation(), stream, context);
        this._supplementaryInformation.marshall(flightPlanUpdate.getSupplementaryInformation(), stream, context);
        this._surveillanceEqpt.marshall(flightPlanUpdate.getSurveillanceEqpt(), stream, context);
        this._iataFlightNumber.marshall(flightPlanUpdate.getIataFlightNumber(), stream, context);
        this._arrivalAirportSlot.marshall(flightPlanUpdate.getArrivalAirportSlot(), stream, context);
        this._departureAirportSlot.marshall(flightPlanUpdate.getDepartureAirportSlot(), stream, context);
        this._flightPlanOriginator.marshall(flightPlanUpdate.getFlightPlanOriginator(), stream, context);
    }

    /**
     * Creates an empty FlightPlanUpdate and fills it through the protected overload. Keeping the
     * field-reading step separate lets a subclass fill an instance it created itself.
     */
    public FlightPlanUpdate unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        FlightPlanUpdate result = new FlightPlanUpdate();
        unmarshall(result, stream, context);
        return result;
    }

    /**
     * Reads the fields in exactly the order marshall writes them. Each attribute marshaller
     * returns a plain Object, so the result is cast to the setter's type; if the stream is out of
     * step, a cast or a later read fails.
     */
    protected void unmarshall(FlightPlanUpdate value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        value.setAerodromeOfDeparture((AerodromeId)this._aerodromeOfDeparture.unmarshall(stream, context));
        value.setAerodromesOfDestination((AerodromesOfDestination)this._aerodromesOfDestination.unmarshall(stream, context));
        value.setEnrouteAlternateAerodromes((String)this._enrouteAlternateAerodromes.unmarshall(stream, context));
        value.setTakeOffAlternateAerodromes((String)this._takeOffAlternateAerodromes.unmarshall(stream, context));
        value.setAircraftId((AircraftIdentificationUpdate)this._aircraftId.unmarshall(stream, context));
        // Mirrors the presence flag written by marshall. When it is false, setNumberOfAircraft is
        // never called and the field keeps whatever state the FlightPlanUpdate had before.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
        {
            // unmarshallInt returns the primitive directly, so this field needs no cast, unlike
            // the others.
            value.setNumberOfAircraft(this._numberOfAircraft.unmarshallInt(stream, context));
        }
        value.setAircraftType((AircraftType)this._aircraftType.unmarshall(stream, context));
        value.setTotalEstimatedElapsedTime((TimeHHMM)this._totalEstimatedElapsedTime.unmarshall(stream, context));
        // The array marshaller's result is cast to the element array type the setter expects.
        value.setEetsToLocations((EstimatedElapsedTimeAtLocation[])(EstimatedElapsedTimeAtLocation[])this._eetsToLocations.unmarshall(stream, context));
        value.setDlesAtLocations((DleItem[])(DleItem[])this._dlesAtLocations.unmarshall(stream, context));
        value.setWakeTurbulenceCategory((WakeTurbulenceCategory)this._wakeTurbulenceCategory.unmarshall(stream, context));
        value.setFlightType((FlightType)this._flightType.unmarshall(stream, context));
        value.setFlightRules((FlightRules)this._flightRules.unmarshall(stream, context));
        value.setEstimatedOffBlockTime((DateTime)this._estimatedOffBlockTime.unmarshall(stream, context));
        value.setIcaoRoute((String)this._icaoRoute.unmarshall(stream, context));
        value.setStayInformation((String[])(String[])this._stayInformation.unmarshall(stream, context));
        value.setEquipmentCapabilityAndStatus((EquipmentCapabilityAndStatus)this._equipmentCapabilityAndStatus.unmarshall(stream, context));
        value.setOtherInformation((OtherInformation)this._otherInformation.unmarshall(stream, context));
        value.setSupplementaryInformation((SupplementaryInformation)this._supplementaryInformation.unmarshall(stream, context));
        value.setSurveillanceEqpt((SurveillanceEquipment)this._surveillanceEqpt.unmarshall(stream, context));
        value.setIataFlightNumber((String)this._iataFlightNumber.unmarshall(stream, context));
        value.setArrivalAirportSlot((String)this._arrivalAirportSlot.unmarshall(stream, context));
        value.setDepartureAirportSlot((String)this._departureAirportSlot.unmarshall(stream, context));
        value.setFlightPlanOriginator((FlightPlanOriginator)this._flightPlanOriginator.unmarshall(stream, context));
    }

    /**
     * Writes one child element per field that is set, named by the matching Attributes constant,
     * with the field's content inside, between startNode and endNode. A null field produces no
     * element at all, so on reading fromXml simply never calls its setter. The order follows the
     * binary layout, but fromXml dispatches by name and does not depend on the order.
     */
    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        FlightPlanUpdate flightPlanUpdate = FlightPlanUpdate.class.cast(value);
        if (flightPlanUpdate.getAerodromeOfDeparture() != null)
        {
            stream.startNode(Attributes.aerodromeOfDeparture.name());
            this._aerodromeOfDeparture.toXml(flightPlanUpdate.getAerodromeOfDeparture(), stream, context);
            stream.endNode();
        }
        if (flightPlanUpdate.getAerodromesOfDestination() != null)
        {
            stream.startNode(Attributes.aerodromesOfDestination.name());
            this._aerodromesOfDestination.toXml(flightPlanUpdate.getAerodromesOfDestination(), stream, context);
            stream.endNode();
        }
        if (flightPlanUpdate.getEnrouteAlternateAerodromes() != null)
        {
            stream.startNode(Attributes.enrouteAlternateAerodromes.name());
            this._enrouteAlternateAerodromes.toXml(flightPlanUpdate.getEnrouteAlternateAerodromes(), stream, context);
            stream.endNode();
        }
        if (flightPlanUpdate.getTakeOffAlternateAerodromes() != null)
        {
            stream.startNode(Attributes.takeOffAlternateAerodromes.name());
            this._takeOffAlternateAerodromes.toXml(flightPlanUpdate.getTakeOffAlternateAerodromes(), stream, context);
            stream.endNode();
        }
        if (flightPlanUpdate.getAircraftId() != null)
        {
            stream.startNode(Attributes.aircraftId.name());
            this._aircraftId.toXml(flightPlanUpdate.getAircraftId(), stream, context);
            stream.endNode();
        }
        // The count is a primitive, so presence is tested with the null flag rather than a null
        // check, matching the binary encoding.
        if (flightPlanUpdate.isNumberOfAircraftNull() == false)
        {
            stream.startNode(Attributes.numberOfAircraft.name());
            // Written through IntTypeMarshaller directly, with the same false argument that
            // fromXmlPrimitive receives when attributeFromXml reads this element back.
            IntTypeMarshaller.instance.toXml(flightPlanUpdate.getNumberOfAircraft(), false, stream, context);
            stream.endNode();
        }
        if (flightPlanUpdate.getAircraftType() != null)
        {
            stream.startNode(Attributes.aircraftType.name());
            this._aircraftType.toXml(flightPlanUpdate.getAircraftType(), stream, context);
            stream.endNode();
        }
        if (flightPlanUpdate.getTotalEstimatedElapsedTime() != null)
        {
            stream.startNode(Attributes.totalEstimatedElapsedTime.name());
            this._totalEstimatedElapsedTime.toXml(flightPlanUpdate.getTotalEstimatedElapsedTime(), stream, context);
            stream.endNode();
        }
        // Only null is skipped; an empty array still produces an element, so empty and absent stay
        // distinct in the XML.
        if (flightPlanUpdate.getEetsToLocations() != null)
        {
            stream.startNode(Attributes.eetsToLocations.name());
            this._eetsToLocations.toXml(flightPlanUpdate.getEetsToLocations(), stream, context);
            stream.endNode();
        }
        if (flightPlanUpdate.getDlesAtLocations() != null)
        {
            stream.startNode(Attributes.dlesAtLocations.name());
            this._dlesAtLocations.toXml(flightPlanUpdate.getDlesAtLocations(), stream, context);
            stream.endNode();
        }
        if (flightPlanUpdate.getWakeTurbulenceCategory() != null)
        {
            stream.startNode(Attributes.wakeTurbulenceCategory.name());
            this._wakeTurbulenceCategory.toXml(flightPlanUpdate.getWakeTurbulenceCategory(), stream, context);
            stream.endNode();
        }
        if (flightPlanUpdate.getFlightType() != null)
        {
            stream.startNode(Attributes.flightType.name());
            this._flightType.toXml(flightPlanUpdate.getFlightType(), stream, context);
            stream.endNode();
        }
        if (flightPlanUpdate.getFlightRules() != null)
        {
            stream.startNode(Attributes.flightRules.name());
            this._flightRules.toXml(flightPlanUpdate.getFlightRules(), stream, context);
            stream.endNode();
        }
        if (flightPlanUpdate.getEstimatedOffBlockTime() != null)
        {
            stream.startNode(Attributes.estimatedOffBlockTime.name());
            this._estimatedOffBlockTime.toXml(flightPlanUpdate.getEstimatedOffBlockTime(), stream, context);
            stream.endNode();
        }
        if (flightPlanUpdate.getIcaoRoute() != null)
        {
            stream.startNode(Attributes.icaoRoute.name());
            this._icaoRoute.toXml(flightPlanUpdate.getIcaoRoute(), stream, context);
            stream.endNode();
        }
        // As with the other arrays, an empty stay-information array is still written as an
        // element.
        if (flightPlanUpdate.getStayInformation() != null)
        {
            stream.startNode(Attributes.stayInformation.name());
            this._stayInformation.toXml(flightPlanUpdate.getStayInformation(), stream, context);
            stream.endNode();
        }
        if (flightPlanUpdate.getEquipmentCapabilityAndStatus() != null)
        {
            stream.startNode(Attributes.equipmentCapabilityAndStatus.name());
            this._equipmentCapabilityAndStatus.toXml(flightPlanUpdate.getEquipmentCapabilityAndStatus(), stream, context);
            stream.endNode();
        }
        if (flightPlanUpdate.getOtherInformation() != null)
        {
            stream.startNode(Attributes.otherInformation.name());
            this._otherInformation.toXml(flightPlanUpdate.getOtherInformation(), stream, context);
            stream.endNode();
        }
        if (flightPlanUpdate.getSupplementaryInformation() != null)
        {
            stream.startNode(Attributes.supplementaryInformation.name());
            this._supplementaryInformation.toXml(flightPlanUpdate.getSupplementaryInformation(), stream, context);
            stream.endNode();
        }
        if (flightPlanUpdate.getSurveillanceEqpt() != null)
        {
            stream.startNode(Attributes.surveillanceEqpt.name());
            this._surveillanceEqpt.toXml(flightPlanUpdate.getSurveillanceEqpt(), stream, context);
            stream.endNode();
        }
        if (flightPlanUpdate.getIataFlightNumber() != null)
        {
            stream.startNode(Attributes.iataFlightNumber.name());
            this._iataFlightNumber.toXml(flightPlanUpdate.getIataFlightNumber(), stream, context);
            stream.endNode();
        }
        if (flightPlanUpdate.getArrivalAirportSlot() != null)
        {
            stream.startNode(Attributes.arrivalAirportSlot.name());
            this._arrivalAirportSlot.toXml(flightPlanUpdate.getArrivalAirportSlot(), stream, context);
            stream.endNode();
        }
        if (flightPlanUpdate.getDepartureAirportSlot() != null)
        {
            stream.startNode(Attributes.departureAirportSlot.name());
            this._departureAirportSlot.toXml(flightPlanUpdate.getDepartureAirportSlot(), stream, context);
            stream.endNode();
        }
        if (flightPlanUpdate.getFlightPlanOriginator() != null)
        {
            stream.startNode(Attributes.flightPlanOriginator.name());
            this._flightPlanOriginator.toXml(flightPlanUpdate.getFlightPlanOriginator(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Builds a new FlightPlanUpdate from the current element's children. Each child is entered
     * with moveDown, handled by attributeFromXml and left with moveUp, so the stream is back at
     * the parent before the next hasMoreChildren check. If the same element appears twice, the
     * later one wins because its setter runs again. An unknown element makes attributeFromXml
     * throw, which aborts the whole read.
     */
    public FlightPlanUpdate fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        FlightPlanUpdate result = new FlightPlanUpdate();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            // The boolean result is ignored: attributeFromXml either returns true or throws, so
            // there is nothing else to act on.
            attributeFromXml(result, stream, context);
            stream.moveUp();
        }
        return result;
    }

    /**
     * Resolves the current element name to an Attributes constant and reads the matching field
     * into the given instance. The catch separates two failures that share
     * IllegalArgumentException: an unknown name from valueOf, and a content error thrown by a
     * field's fromXml. The first becomes the error below, and the second is rethrown as it is.
     */
    protected boolean attributeFromXml(FlightPlanUpdate value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf needs an exact, case-sensitive match to a constant name. For example,
            // "icaoRoute" resolves, while "IcaoRoute" throws and leaves attribute null. A null
            // name makes valueOf throw NullPointerException, which this catch does not handle.
            attribute = Attributes.valueOf(stream.getNodeName());
            // Every constant has a case and every case sets result to true, so result stays false
            // only when valueOf failed.
            switch (attribute)
            {
                case aerodromeOfDeparture:
                    value.setAerodromeOfDeparture((AerodromeId)this._aerodromeOfDeparture.fromXml(stream, context));
                    result = true;
                    break;
                case aerodromesOfDestination:
                    value.setAerodromesOfDestination((AerodromesOfDestination)this._aerodromesOfDestination.fromXml(stream, context));
                    result = true;
                    break;
                case enrouteAlternateAerodromes:
                    value.setEnrouteAlternateAerodromes((String)this._enrouteAlternateAerodromes.fromXml(stream, context));
                    result = true;
                    break;
                case takeOffAlternateAerodromes:
                    value.setTakeOffAlternateAerodromes((String)this._takeOffAlternateAerodromes.fromXml(stream, context));
                    result = true;
                    break;
                case aircraftId:
                    value.setAircraftId((AircraftIdentificationUpdate)this._aircraftId.fromXml(stream, context));
                    result = true;
                    break;
                // Read with IntTypeMarshaller as a primitive, matching how toXml writes the count.
                // Reaching this case is the only way the XML path sets the count.
                case numberOfAircraft:
                    value.setNumberOfAircraft(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case aircraftType:
                    value.setAircraftType((AircraftType)this._aircraftType.fromXml(stream, context));
                    result = true;
                    break;
                case totalEstimatedElapsedTime:
                    value.setTotalEstimatedElapsedTime((TimeHHMM)this._totalEstimatedElapsedTime.fromXml(stream, context));
                    result = true;
                    break;
                case eetsToLocations:
                    // The array marshaller's result is cast to the element array type before being
                    // stored.
                    value.setEetsToLocations((EstimatedElapsedTimeAtLocation[])(EstimatedElapsedTimeAtLocation[])this._eetsToLocations.fromXml(stream, context));
                    result = true;
                    break;
                case dlesAtLocations:
                    value.setDlesAtLocations((DleItem[])(DleItem[])this._dlesAtLocations.fromXml(stream, context));
                    result = true;
                    break;
                case wakeTurbulenceCategory:
                    value.setWakeTurbulenceCategory((WakeTurbulenceCategory)this._wakeTurbulenceCategory.fromXml(stream, context));
                    result = true;
                    break;
                case flightType:
                    value.setFlightType((FlightType)this._flightType.fromXml(stream, context));
                    result = true;
                    break;
                case flightRules:
                    value.setFlightRules((FlightRules)this._flightRules.fromXml(stream, context));
                    result = true;
                    break;
                case estimatedOffBlockTime:
                    value.setEstimatedOffBlockTime((DateTime)this._estimatedOffBlockTime.fromXml(stream, context));
                    result = true;
                    break;
                case icaoRoute:
                    value.setIcaoRoute((String)this._icaoRoute.fromXml(stream, context));
                    result = true;
                    break;
                case stayInformation:
                    value.setStayInformation((String[])(String[])this._stayInformation.fromXml(stream, context));
                    result = true;
                    break;
                case equipmentCapabilityAndStatus:
                    value.setEquipmentCapabilityAndStatus((EquipmentCapabilityAndStatus)this._equipmentCapabilityAndStatus.fromXml(stream, context));
                    result = true;
                    break;
                case otherInformation:
                    value.setOtherInformation((OtherInformation)this._otherInformation.fromXml(stream, context));
                    result = true;
                    break;
                case supplementaryInformation:
                    value.setSupplementaryInformation((SupplementaryInformation)this._supplementaryInformation.fromXml(stream, context));
                    result = true;
                    break;
                case surveillanceEqpt:
                    value.setSurveillanceEqpt((SurveillanceEquipment)this._surveillanceEqpt.fromXml(stream, context));
                    result = true;
                    break;
                case iataFlightNumber:
                    value.setIataFlightNumber((String)this._iataFlightNumber.fromXml(stream, context));
                    result = true;
                    break;
                case arrivalAirportSlot:
                    value.setArrivalAirportSlot((String)this._arrivalAirportSlot.fromXml(stream, context));
                    result = true;
                    break;
                case departureAirportSlot:
                    value.setDepartureAirportSlot((String)this._departureAirportSlot.fromXml(stream, context));
                    result = true;
                    break;
                case flightPlanOriginator:
                    value.setFlightPlanOriginator((FlightPlanOriginator)this._flightPlanOriginator.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A non-null attribute means the name was recognised and the exception came from
            // parsing that field's content, so it is rethrown with its own message.
            if (attribute != null)
            {
                throw e;
            }
            // unknown node name, reported below
        }
        // Only the unknown-name path reaches this with result false. That exception is replaced by
        // one naming the element and the class.
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightPlanUpdate");
        }
        // Always true at this point, since the false case threw above.
        return result;
    }

}
