/*
 * Converts Airep objects to and from two encodings, a compact binary stream and an XML tree,
 * through one shared marshaller instance that holds its own state. initialise builds one
 * AttributeMarshaller per Airep attribute. marshall, unmarshall, toXml and attributeFromXml route
 * each attribute through those fields or through the matching primitive type marshaller. The
 * binary form carries no names or tags: attributes are written and read in one fixed sequence,
 * with a boolean presence flag ahead of each primitive-valued attribute, so the two binary methods
 * must list attributes in the same order. The XML form writes one child element per present
 * attribute, named after its Attributes constant, and reads children in any order.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.LastUpdate;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DoubleTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.FloatTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LastUpdateMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.Airep;
import selveria.cfmu.evita.iem.AirepState;
import selveria.cfmu.evita.iem.AirepType;
import selveria.cfmu.evita.iem.AshCloudColour;
import selveria.cfmu.evita.iem.AshCloudDensity;
import selveria.cfmu.evita.iem.EffectAircraft;
import selveria.cfmu.evita.iem.Eruption;
import selveria.cfmu.evita.iem.FlightLevelUnit;
import selveria.cfmu.evita.iem.OtherEffects;
import selveria.cfmu.evita.iem.OtherObservedFeatures;
import selveria.cfmu.evita.iem.PositionActivity;
import selveria.cfmu.evita.iem.Turbulence;

/**
 * The PMD suppressions cover class size and public-member counts, which grow with one public field
 * per Airep attribute and one switch case each.
 */
@SuppressWarnings({"PMD.ExcessiveClassLength", "PMD.ExcessivePublicCount", "PMD.NcssTypeCount"})
public final class AirepMarshaller extends ClassMarshaller
{
    // Shared instance built for Airep with isAbstract false and isFinal true. Its attribute fields
    // stay null until initialise has run on it, so a marshall, unmarshall, toXml or
    // attributeFromXml call made before then throws NullPointerException as soon as it reaches one
    // of those fields.
    public static final AirepMarshaller instance = new AirepMarshaller(Airep.class, false, true);

    // One attribute marshaller per Airep attribute, each paired with one getter/setter pair and
    // one Attributes constant. The fields are public and not final, so assigning a different
    // marshaller to one changes how that attribute is encoded and decoded.
    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _crisisId;
    public AttributeMarshaller<Attributes> _state;
    public AttributeMarshaller<Attributes> _creationTime;
    public AttributeMarshaller<Attributes> _lastUpdate;
    public AttributeMarshaller<Attributes> _callSign;
    public AttributeMarshaller<Attributes> _aircraftType;
    public AttributeMarshaller<Attributes> _depFrom;
    public AttributeMarshaller<Attributes> _arrAt;
    public AttributeMarshaller<Attributes> _date;
    public AttributeMarshaller<Attributes> _type;
    // fl is carried through the string marshaller, unlike the numeric altitude, so it is not
    // parsed as a number anywhere here.
    public AttributeMarshaller<Attributes> _fl;
    public AttributeMarshaller<Attributes> _flUnit;
    public AttributeMarshaller<Attributes> _altitude;
    // altitudeUnit uses the same FlightLevelUnit enum and marshaller as flUnit.
    public AttributeMarshaller<Attributes> _altitudeUnit;
    public AttributeMarshaller<Attributes> _airTemperature;
    public AttributeMarshaller<Attributes> _flightDataLatitude;
    public AttributeMarshaller<Attributes> _flightDataLongitude;
    // isCoordinates is an int rather than a boolean, so it goes through the int marshaller and
    // takes a presence flag like the other numeric attributes.
    public AttributeMarshaller<Attributes> _isCoordinates;
    public AttributeMarshaller<Attributes> _latitude;
    public AttributeMarshaller<Attributes> _longitude;
    public AttributeMarshaller<Attributes> _sigPoint;
    public AttributeMarshaller<Attributes> _bearing;
    public AttributeMarshaller<Attributes> _distance;
    public AttributeMarshaller<Attributes> _direction;
    public AttributeMarshaller<Attributes> _speed;
    public AttributeMarshaller<Attributes> _additionalInformation;
    public AttributeMarshaller<Attributes> _ashCloudDensity;
    public AttributeMarshaller<Attributes> _ashCloudColour;
    public AttributeMarshaller<Attributes> _eruption;
    public AttributeMarshaller<Attributes> _turbulence;
    public AttributeMarshaller<Attributes> _positionActivity;
    public AttributeMarshaller<Attributes> _otherObservedFeatures;
    public AttributeMarshaller<Attributes> _effectAircraft;
    public AttributeMarshaller<Attributes> _otherEffects;
    public AttributeMarshaller<Attributes> _sourceAnu;
    public AttributeMarshaller<Attributes> _originator;

    // Only forwards the type and the two flags to ClassMarshaller, and no attribute marshaller
    // exists yet afterwards. The constructor is not public, so code outside this package obtains
    // the object through instance.
    protected AirepMarshaller(Class<?> type, 
                              boolean isAbstract, 
                              boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    // Creates every attribute marshaller, each around the type marshaller that matches its
    // attribute's type: strings, longs, floats, doubles, one int, the LastUpdate type marshaller,
    // and enum wrappers. Calling it again replaces every field with a new object.
    @Override    
    public void initialise()
    {
        super.initialise();
        _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _crisisId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Enum attributes get a fresh EnumTypeMarshaller around that enum's own singleton
        // marshaller, so each enum field owns a separate wrapper object.
        _state = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AirepState>(AirepStateMarshaller.instance));
        _creationTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        // lastUpdate is not given LastUpdateMarshaller.instance itself but the type marshaller
        // fetched from it at this point.
        _lastUpdate = new AttributeMarshaller<Attributes>(LastUpdateMarshaller.instance.getTypeMarshaller());
        _callSign = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _aircraftType = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _depFrom = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _arrAt = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _date = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AirepType>(AirepTypeMarshaller.instance));
        _fl = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _flUnit = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<FlightLevelUnit>(FlightLevelUnitMarshaller.instance));
        // altitude and the other measured quantities below (airTemperature, bearing, distance,
        // direction, speed) are floats, while the four coordinate attributes are doubles.
        _altitude = new AttributeMarshaller<Attributes>(FloatTypeMarshaller.instance);
        _altitudeUnit = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<FlightLevelUnit>(FlightLevelUnitMarshaller.instance));
        _airTemperature = new AttributeMarshaller<Attributes>(FloatTypeMarshaller.instance);
        _flightDataLatitude = new AttributeMarshaller<Attributes>(DoubleTypeMarshaller.instance);
        _flightDataLongitude = new AttributeMarshaller<Attributes>(DoubleTypeMarshaller.instance);
        _isCoordinates = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _latitude = new AttributeMarshaller<Attributes>(DoubleTypeMarshaller.instance);
        _longitude = new AttributeMarshaller<Attributes>(DoubleTypeMarshaller.instance);
        _sigPoint = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _bearing = new AttributeMarshaller<Attributes>(FloatTypeMarshaller.instance);
        _distance = new AttributeMarshaller<Attributes>(FloatTypeMarshaller.instance);
        _direction = new AttributeMarshaller<Attributes>(FloatTypeMarshaller.instance);
        _speed = new AttributeMarshaller<Attributes>(FloatTypeMarshaller.instance);
        _additionalInformation = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The ash cloud, eruption, turbulence, position, observed-feature and effect attributes
        // are each an enum wrapped the same way as state.
        _ashCloudDensity = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AshCloudDensity>(AshCloudDensityMarshaller.instance));
        _ashCloudColour = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AshCloudColour>(AshCloudColourMarshaller.instance));
        _eruption = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<Eruption>(EruptionMarshaller.instance));
        _turbulence = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<Turbulence>(TurbulenceMarshaller.instance));
        _positionActivity = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<PositionActivity>(PositionActivityMarshaller.instance));
        _otherObservedFeatures = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<OtherObservedFeatures>(OtherObservedFeaturesMarshaller.instance));
        _effectAircraft = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EffectAircraft>(EffectAircraftMarshaller.instance));
        _otherEffects = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<OtherEffects>(OtherEffectsMarshaller.instance));
        _sourceAnu = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _originator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    // Writes every attribute in a fixed order with no names, so the reader must consume them in
    // exactly this order. Moving, adding or removing a step here without the same change in the
    // protected unmarshall shifts every later value and corrupts the decode. hasValue is reused
    // for each primitive attribute's presence flag.
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        boolean hasValue;

        // Class.cast throws ClassCastException for an argument that is not an Airep and passes
        // null through, in which case the getId call below throws NullPointerException.
        Airep value = Airep.class.cast(o);
        // Object-valued attributes such as id are handed straight to their attribute marshaller
        // with no flag written here, so any null handling for them lies in AttributeMarshaller.
        _id.marshall(value.getId(), stream, context);
        _crisisId.marshall(value.getCrisisId(), stream, context);
        _state.marshall(value.getState(), stream, context);
        // Primitive attributes have a separate null marker on Airep, so each is written as a
        // boolean flag followed by the value only when the flag is true. For example, with
        // creationTime set and date null, the stream holds id, crisisId, state, true, the
        // creationTime long, lastUpdate, callSign, aircraftType, depFrom, arrAt, false, then type,
        // with no date value between them.
        hasValue = !value.isCreationTimeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasValue, stream, context);
        if (hasValue)
        {
            _creationTime.marshall(value.getCreationTime(), stream, context);
        }
        _lastUpdate.marshall(value.getLastUpdate(), stream, context);
        _callSign.marshall(value.getCallSign(), stream, context);
        _aircraftType.marshall(value.getAircraftType(), stream, context);
        _depFrom.marshall(value.getDepFrom(), stream, context);
        _arrAt.marshall(value.getArrAt(), stream, context);
        // date follows arrAt and uses the same flag-then-long pattern as creationTime.
        hasValue = !value.isDateNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasValue, stream, context);
        if (hasValue)
        {
            _date.marshall(value.getDate(), stream, context);
        }
        _type.marshall(value.getType(), stream, context);
        _fl.marshall(value.getFl(), stream, context);
        _flUnit.marshall(value.getFlUnit(), stream, context);
        // altitude's flag and value fall between flUnit and altitudeUnit, so that unit pair is not
        // adjacent in the stream.
        hasValue = !value.isAltitudeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasValue, stream, context);
        if (hasValue)
        {
            _altitude.marshall(value.getAltitude(), stream, context);
        }
        _altitudeUnit.marshall(value.getAltitudeUnit(), stream, context);
        hasValue = !value.isAirTemperatureNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasValue, stream, context);
        if (hasValue)
        {
            _airTemperature.marshall(value.getAirTemperature(), stream, context);
        }
        // The two flightData coordinates are independent: each gets its own flag, so one can be
        // present while the other is absent.
        hasValue = !value.isFlightDataLatitudeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasValue, stream, context);
        if (hasValue)
        {
            _flightDataLatitude.marshall(value.getFlightDataLatitude(), stream, context);
        }
        hasValue = !value.isFlightDataLongitudeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasValue, stream, context);
        if (hasValue)
        {
            _flightDataLongitude.marshall(value.getFlightDataLongitude(), stream, context);
        }
        // isIsCoordinatesNull is the null marker for the isCoordinates int. With the flag false,
        // no int is written at all.
        hasValue = !value.isIsCoordinatesNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasValue, stream, context);
        if (hasValue)
        {
            _isCoordinates.marshall(value.getIsCoordinates(), stream, context);
        }
        hasValue = !value.isLatitudeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasValue, stream, context);
        if (hasValue)
        {
            _latitude.marshall(value.getLatitude(), stream, context);
        }
        hasValue = !value.isLongitudeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasValue, stream, context);
        if (hasValue)
        {
            _longitude.marshall(value.getLongitude(), stream, context);
        }
        // sigPoint is an object attribute with no flag, placed between longitude and the bearing
        // group.
        _sigPoint.marshall(value.getSigPoint(), stream, context);
        // bearing, distance, direction and speed are four independent flag-and-float pairs.
        hasValue = !value.isBearingNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasValue, stream, context);
        if (hasValue)
        {
            _bearing.marshall(value.getBearing(), stream, context);
        }
        hasValue = !value.isDistanceNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasValue, stream, context);
        if (hasValue)
        {
            _distance.marshall(value.getDistance(), stream, context);
        }
        hasValue = !value.isDirectionNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasValue, stream, context);
        if (hasValue)
        {
            _direction.marshall(value.getDirection(), stream, context);
        }
        hasValue = !value.isSpeedNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasValue, stream, context);
        if (hasValue)
        {
            _speed.marshall(value.getSpeed(), stream, context);
        }
        // Every remaining attribute, from additionalInformation through originator, is
        // object-valued and written without a flag.
        _additionalInformation.marshall(value.getAdditionalInformation(), stream, context);
        _ashCloudDensity.marshall(value.getAshCloudDensity(), stream, context);
        _ashCloudColour.marshall(value.getAshCloudColour(), stream, context);
        _eruption.marshall(value.getEruption(), stream, context);
        _turbulence.marshall(value.getTurbulence(), stream, context);
        _positionActivity.marshall(value.getPositionActivity(), stream, context);
        _otherObservedFeatures.marshall(value.getOtherObservedFeatures(), stream, context);
        _effectAircraft.marshall(value.getEffectAircraft(), stream, context);
        _otherEffects.marshall(value.getOtherEffects(), stream, context);
        _sourceAnu.marshall(value.getSourceAnu(), stream, context);
        _originator.marshall(value.getOriginator(), stream, context);
    }

    // Builds a fresh Airep and fills it through the protected overload. Attributes whose presence
    // flag is false keep whatever value a new Airep starts with.
    @Override
    public Airep unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        Airep value = new Airep();
        unmarshall(value, stream, context);
        return value;
    }
    
    // Reads attributes in the exact sequence marshall wrote them, consuming a boolean flag before
    // each primitive attribute and calling its setter only when the flag is true. Because the
    // caller supplies value, an absent primitive leaves that attribute as it already was on the
    // passed object rather than resetting it.
    protected void unmarshall(Airep value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        boolean hasValue;

        value.setId(_id.unmarshall(stream, context));
        value.setCrisisId(_crisisId.unmarshall(stream, context));
        value.setState(_state.unmarshall(stream, context));
        // This flag belongs to creationTime. Reading it at any other point in the sequence would
        // misalign every read that follows.
        hasValue = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasValue)
        {
            // Each flagged attribute uses a typed read (unmarshallLong, unmarshallFloat,
            // unmarshallDouble or unmarshallInt) that must agree with the type marshaller the
            // field received in initialise and with what marshall wrote.
            value.setCreationTime(_creationTime.unmarshallLong(stream, context));
        }
        value.setLastUpdate(_lastUpdate.unmarshall(stream, context));
        value.setCallSign(_callSign.unmarshall(stream, context));
        value.setAircraftType(_aircraftType.unmarshall(stream, context));
        value.setDepFrom(_depFrom.unmarshall(stream, context));
        value.setArrAt(_arrAt.unmarshall(stream, context));
        hasValue = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasValue)
        {
            value.setDate(_date.unmarshallLong(stream, context));
        }
        // type, fl and flUnit are object attributes read without a flag, mirroring marshall.
        value.setType(_type.unmarshall(stream, context));
        value.setFl(_fl.unmarshall(stream, context));
        value.setFlUnit(_flUnit.unmarshall(stream, context));
        hasValue = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasValue)
        {
            // altitude is read between the flUnit and altitudeUnit reads, in step with marshall.
            value.setAltitude(_altitude.unmarshallFloat(stream, context));
        }
        value.setAltitudeUnit(_altitudeUnit.unmarshall(stream, context));
        hasValue = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasValue)
        {
            value.setAirTemperature(_airTemperature.unmarshallFloat(stream, context));
        }
        // Flag for flightDataLatitude; flightDataLongitude below has its own flag and is decided
        // independently.
        hasValue = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasValue)
        {
            value.setFlightDataLatitude(_flightDataLatitude.unmarshallDouble(stream, context));
        }
        hasValue = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasValue)
        {
            value.setFlightDataLongitude(_flightDataLongitude.unmarshallDouble(stream, context));
        }
        hasValue = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasValue)
        {
            // isCoordinates is the only attribute in the sequence read as an int.
            value.setIsCoordinates(_isCoordinates.unmarshallInt(stream, context));
        }
        hasValue = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasValue)
        {
            value.setLatitude(_latitude.unmarshallDouble(stream, context));
        }
        hasValue = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasValue)
        {
            value.setLongitude(_longitude.unmarshallDouble(stream, context));
        }
        // sigPoint has no flag, so the next boolean read belongs to bearing.
        value.setSigPoint(_sigPoint.unmarshall(stream, context));
        hasValue = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasValue)
        {
            value.setBearing(_bearing.unmarshallFloat(stream, context));
        }
        hasValue = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasValue)
        {
            value.setDistance(_distance.unmarshallFloat(stream, context));
        }
        hasValue = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasValue)
        {
            value.setDirection(_direction.unmarshallFloat(stream, context));
        }
        hasValue = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasValue)
        {
            value.setSpeed(_speed.unmarshallFloat(stream, context));
        }
        // From here to the end every attribute is object-valued and read without a flag. The read
        // of originator is the last one this Airep consumes from the stream.
        value.setAdditionalInformation(_additionalInformation.unmarshall(stream, context));
        value.setAshCloudDensity(_ashCloudDensity.unmarshall(stream, context));
        value.setAshCloudColour(_ashCloudColour.unmarshall(stream, context));
        value.setEruption(_eruption.unmarshall(stream, context));
        value.setTurbulence(_turbulence.unmarshall(stream, context));
        value.setPositionActivity(_positionActivity.unmarshall(stream, context));
        value.setOtherObservedFeatures(_otherObservedFeatures.unmarshall(stream, context));
        value.setEffectAircraft(_effectAircraft.unmarshall(stream, context));
        value.setOtherEffects(_otherEffects.unmarshall(stream, context));
        value.setSourceAnu(_sourceAnu.unmarshall(stream, context));
        value.setOriginator(_originator.unmarshall(stream, context));
    }
    
    // Writes one child element per present attribute, named by the matching Attributes constant,
    // in the same order as the binary form. Absent attributes produce no element, so reading the
    // XML back with fromXml leaves them at a new Airep's starting values. A null object attribute
    // and a primitive marked null are treated alike.
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        Airep value = Airep.class.cast(o);
        // Object attributes are tested with != null, and a null one is skipped rather than written
        // as an empty element.
        if (value.getId() != null)
        {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
        if (value.getCrisisId() != null)
        {
            stream.startNode(Attributes.crisisId.name());
            _crisisId.toXml(value.getCrisisId(), stream, context);
            stream.endNode();
        }
        if (value.getState() != null)
        {
            stream.startNode(Attributes.state.name());
            _state.toXml(value.getState(), stream, context);
            stream.endNode();
        }
        // Primitive attributes are tested with their null marker and written through the primitive
        // type marshaller directly instead of the attribute marshaller field. They pass false as
        // the second argument, the same value fromXmlPrimitive receives when reading them back.
        if (!value.isCreationTimeNull())
        {
            stream.startNode(Attributes.creationTime.name());
            LongTypeMarshaller.instance.toXml(value.getCreationTime(), false, stream, context);
            stream.endNode();
        }
        if (value.getLastUpdate() != null)
        {
            stream.startNode(Attributes.lastUpdate.name());
            _lastUpdate.toXml(value.getLastUpdate(), stream, context);
            stream.endNode();
        }
        if (value.getCallSign() != null)
        {
            stream.startNode(Attributes.callSign.name());
            _callSign.toXml(value.getCallSign(), stream, context);
            stream.endNode();
        }
        if (value.getAircraftType() != null)
        {
            stream.startNode(Attributes.aircraftType.name());
            _aircraftType.toXml(value.getAircraftType(), stream, context);
            stream.endNode();
        }
        if (value.getDepFrom() != null)
        {
            stream.startNode(Attributes.depFrom.name());
            _depFrom.toXml(value.getDepFrom(), stream, context);
            stream.endNode();
        }
        if (value.getArrAt() != null)
        {
            stream.startNode(Attributes.arrAt.name());
            _arrAt.toXml(value.getArrAt(), stream, context);
            stream.endNode();
        }
        if (!value.isDateNull())
        {
            stream.startNode(Attributes.date.name());
            LongTypeMarshaller.instance.toXml(value.getDate(), false, stream, context);
            stream.endNode();
        }
        if (value.getType() != null)
        {
            stream.startNode(Attributes.type.name());
            _type.toXml(value.getType(), stream, context);
            stream.endNode();
        }
        if (value.getFl() != null)
        {
            stream.startNode(Attributes.fl.name());
            _fl.toXml(value.getFl(), stream, context);
            stream.endNode();
        }
        if (value.getFlUnit() != null)
        {
            stream.startNode(Attributes.flUnit.name());
            _flUnit.toXml(value.getFlUnit(), stream, context);
            stream.endNode();
        }
        // A change to altitude's type has to be made here, in initialise, in both binary methods
        // and in attributeFromXml, because each names the float marshaller or a float read
        // separately.
        if (!value.isAltitudeNull())
        {
            stream.startNode(Attributes.altitude.name());
            FloatTypeMarshaller.instance.toXml(value.getAltitude(), false, stream, context);
            stream.endNode();
        }
        if (value.getAltitudeUnit() != null)
        {
            stream.startNode(Attributes.altitudeUnit.name());
            _altitudeUnit.toXml(value.getAltitudeUnit(), stream, context);
            stream.endNode();
        }
        if (!value.isAirTemperatureNull())
        {
            stream.startNode(Attributes.airTemperature.name());
            FloatTypeMarshaller.instance.toXml(value.getAirTemperature(), false, stream, context);
            stream.endNode();
        }
        if (!value.isFlightDataLatitudeNull())
        {
            stream.startNode(Attributes.flightDataLatitude.name());
            DoubleTypeMarshaller.instance.toXml(value.getFlightDataLatitude(), false, stream, context);
            stream.endNode();
        }
        if (!value.isFlightDataLongitudeNull())
        {
            stream.startNode(Attributes.flightDataLongitude.name());
            DoubleTypeMarshaller.instance.toXml(value.getFlightDataLongitude(), false, stream, context);
            stream.endNode();
        }
        // isCoordinates is the only attribute written through IntTypeMarshaller.
        if (!value.isIsCoordinatesNull())
        {
            stream.startNode(Attributes.isCoordinates.name());
            IntTypeMarshaller.instance.toXml(value.getIsCoordinates(), false, stream, context);
            stream.endNode();
        }
        if (!value.isLatitudeNull())
        {
            stream.startNode(Attributes.latitude.name());
            DoubleTypeMarshaller.instance.toXml(value.getLatitude(), false, stream, context);
            stream.endNode();
        }
        if (!value.isLongitudeNull())
        {
            stream.startNode(Attributes.longitude.name());
            DoubleTypeMarshaller.instance.toXml(value.getLongitude(), false, stream, context);
            stream.endNode();
        }
        if (value.getSigPoint() != null)
        {
            stream.startNode(Attributes.sigPoint.name());
            _sigPoint.toXml(value.getSigPoint(), stream, context);
            stream.endNode();
        }
        if (!value.isBearingNull())
        {
            stream.startNode(Attributes.bearing.name());
            FloatTypeMarshaller.instance.toXml(value.getBearing(), false, stream, context);
            stream.endNode();
        }
        if (!value.isDistanceNull())
        {
            stream.startNode(Attributes.distance.name());
            FloatTypeMarshaller.instance.toXml(value.getDistance(), false, stream, context);
            stream.endNode();
        }
        if (!value.isDirectionNull())
        {
            stream.startNode(Attributes.direction.name());
            FloatTypeMarshaller.instance.toXml(value.getDirection(), false, stream, context);
            stream.endNode();
        }
        if (!value.isSpeedNull())
        {
            stream.startNode(Attributes.speed.name());
            FloatTypeMarshaller.instance.toXml(value.getSpeed(), false, stream, context);
            stream.endNode();
        }
        // The remaining object attributes follow down to originator, each element written only
        // when its getter returns non-null.
        if (value.getAdditionalInformation() != null)
        {
            stream.startNode(Attributes.additionalInformation.name());
            _additionalInformation.toXml(value.getAdditionalInformation(), stream, context);
            stream.endNode();
        }
        if (value.getAshCloudDensity() != null)
        {
            stream.startNode(Attributes.ashCloudDensity.name());
            _ashCloudDensity.toXml(value.getAshCloudDensity(), stream, context);
            stream.endNode();
        }
        if (value.getAshCloudColour() != null)
        {
            stream.startNode(Attributes.ashCloudColour.name());
            _ashCloudColour.toXml(value.getAshCloudColour(), stream, context);
            stream.endNode();
        }
        if (value.getEruption() != null)
        {
            stream.startNode(Attributes.eruption.name());
            _eruption.toXml(value.getEruption(), stream, context);
            stream.endNode();
        }
        if (value.getTurbulence() != null)
        {
            stream.startNode(Attributes.turbulence.name());
            _turbulence.toXml(value.getTurbulence(), stream, context);
            stream.endNode();
        }
        if (value.getPositionActivity() != null)
        {
            stream.startNode(Attributes.positionActivity.name());
            _positionActivity.toXml(value.getPositionActivity(), stream, context);
            stream.endNode();
        }
        if (value.getOtherObservedFeatures() != null)
        {
            stream.startNode(Attributes.otherObservedFeatures.name());
            _otherObservedFeatures.toXml(value.getOtherObservedFeatures(), stream, context);
            stream.endNode();
        }
        if (value.getEffectAircraft() != null)
        {
            stream.startNode(Attributes.effectAircraft.name());
            _effectAircraft.toXml(value.getEffectAircraft(), stream, context);
            stream.endNode();
        }
        if (value.getOtherEffects() != null)
        {
            stream.startNode(Attributes.otherEffects.name());
            _otherEffects.toXml(value.getOtherEffects(), stream, context);
            stream.endNode();
        }
        if (value.getSourceAnu() != null)
        {
            stream.startNode(Attributes.sourceAnu.name());
            _sourceAnu.toXml(value.getSourceAnu(), stream, context);
            stream.endNode();
        }
        if (value.getOriginator() != null)
        {
            stream.startNode(Attributes.originator.name());
            _originator.toXml(value.getOriginator(), stream, context);
            stream.endNode();
        }
    }

    // Builds a fresh Airep and applies every child element of the current node to it. Children may
    // come in any order, a repeated child overwrites the earlier value, and a missing child leaves
    // that attribute as a new Airep has it.
    @Override
    public Airep fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        Airep value = new Airep();
        while (stream.hasMoreChildren())
        {
            // Each moveDown is paired with a moveUp around the attribute read, so the loop keeps
            // stepping through the children of the same parent node.
            stream.moveDown();
            // The boolean result is ignored because attributeFromXml throws rather than returning
            // false.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    // Sets one attribute of value from the child element the stream is positioned on, chosen by
    // that element's name. Object attributes go through their attribute marshaller, and primitive
    // ones through the type marshaller's fromXmlPrimitive with the same false argument toXml used.
    // It returns true whenever it returns, and an element name that is not an Attributes constant
    // ends in IllegalArgumentException.
    protected boolean attributeFromXml(Airep value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Set only by a matched case. It stays false when the name is not a constant, and that
        // triggers the throw below.
        boolean result = false;
        // The catch also covers the reads inside the switch, but an IllegalArgumentException
        // raised while parsing a field value is passed on to the caller.
        Attributes attribute = null;
        // attribute stays null unless valueOf succeeds, which lets the catch tell an unknown name
        // (null) from a failure inside a case (non-null).
        try {
            // Enum.valueOf matches the element name exactly and case-sensitively against the
            // constant names and throws IllegalArgumentException for any other name, such as
            // Latitude or crisis_id.
            attribute = Attributes.valueOf(stream.getNodeName());
            // Every Attributes constant has a case, so a matched name sets result to true unless
            // the read inside that case throws.
            switch (attribute) 
            { 
                case id:
                    value.setId(_id.fromXml(stream, context));
                    result = true;
                    break;
                case crisisId:
                    value.setCrisisId(_crisisId.fromXml(stream, context));
                    result = true;
                    break;
                case state:
                    value.setState(_state.fromXml(stream, context));
                    result = true;
                    break;
                // Primitive cases call the type marshaller directly rather than the attribute
                // field such as _creationTime, mirroring toXml.
                case creationTime:
                    value.setCreationTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case lastUpdate:
                    value.setLastUpdate(_lastUpdate.fromXml(stream, context));
                    result = true;
                    break;
                case callSign:
                    value.setCallSign(_callSign.fromXml(stream, context));
                    result = true;
                    break;
                case aircraftType:
                    value.setAircraftType(_aircraftType.fromXml(stream, context));
                    result = true;
                    break;
                case depFrom:
                    value.setDepFrom(_depFrom.fromXml(stream, context));
                    result = true;
                    break;
                case arrAt:
                    value.setArrAt(_arrAt.fromXml(stream, context));
                    result = true;
                    break;
                case date:
                    value.setDate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case type:
                    value.setType(_type.fromXml(stream, context));
                    result = true;
                    break;
                case fl:
                    value.setFl(_fl.fromXml(stream, context));
                    result = true;
                    break;
                case flUnit:
                    value.setFlUnit(_flUnit.fromXml(stream, context));
                    result = true;
                    break;
                // altitude is parsed as a float, and latitude and longitude below as doubles. Each
                // type must agree with the one toXml wrote.
                case altitude:
                    value.setAltitude(FloatTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case altitudeUnit:
                    value.setAltitudeUnit(_altitudeUnit.fromXml(stream, context));
                    result = true;
                    break;
                case airTemperature:
                    value.setAirTemperature(FloatTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case flightDataLatitude:
                    value.setFlightDataLatitude(DoubleTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case flightDataLongitude:
                    value.setFlightDataLongitude(DoubleTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                // isCoordinates is parsed as an int.
                case isCoordinates:
                    value.setIsCoordinates(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case latitude:
                    value.setLatitude(DoubleTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case longitude:
                    value.setLongitude(DoubleTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case sigPoint:
                    value.setSigPoint(_sigPoint.fromXml(stream, context));
                    result = true;
                    break;
                case bearing:
                    value.setBearing(FloatTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case distance:
                    value.setDistance(FloatTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case direction:
                    value.setDirection(FloatTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case speed:
                    value.setSpeed(FloatTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case additionalInformation:
                    value.setAdditionalInformation(_additionalInformation.fromXml(stream, context));
                    result = true;
                    break;
                case ashCloudDensity:
                    value.setAshCloudDensity(_ashCloudDensity.fromXml(stream, context));
                    result = true;
                    break;
                case ashCloudColour:
                    value.setAshCloudColour(_ashCloudColour.fromXml(stream, context));
                    result = true;
                    break;
                case eruption:
                    value.setEruption(_eruption.fromXml(stream, context));
                    result = true;
                    break;
                case turbulence:
                    value.setTurbulence(_turbulence.fromXml(stream, context));
                    result = true;
                    break;
                case positionActivity:
                    value.setPositionActivity(_positionActivity.fromXml(stream, context));
                    result = true;
                    break;
                case otherObservedFeatures:
                    value.setOtherObservedFeatures(_otherObservedFeatures.fromXml(stream, context));
                    result = true;
                    break;
                case effectAircraft:
                    value.setEffectAircraft(_effectAircraft.fromXml(stream, context));
                    result = true;
                    break;
                case otherEffects:
                    value.setOtherEffects(_otherEffects.fromXml(stream, context));
                    result = true;
                    break;
                case sourceAnu:
                    value.setSourceAnu(_sourceAnu.fromXml(stream, context));
                    result = true;
                    break;
                // A new Attributes constant needs its own case here. Without one, its element
                // reaches the throw below with result still false.
                case originator:
                    value.setOriginator(_originator.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means valueOf succeeded, so the exception came from reading
            // that attribute's value and is rethrown unchanged.
            if (attribute != null) {
                throw e;
            }
            // unknown node name, reported below
        }
        // Reached with result false when the node name is not an Attributes constant or when its
        // constant has no case.
        if (!result)
        {
            // The message uses the raw element name; for example, a child named foo gives "No
            // attribute foo in class Airep".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Airep");
        }
        // Only true can reach this point.
        return result;
    }

    // The constant names are the XML element names toXml writes and attributeFromXml accepts, so
    // renaming a constant changes the XML format. The declaration order matches the binary
    // sequence in marshall and unmarshall, but neither method reads it; that sequence comes only
    // from their statement order.
    public enum Attributes
    {
        id,
        crisisId,
        state,
        creationTime,
        lastUpdate,
        callSign,
        aircraftType,
        depFrom,
        arrAt,
        date,
        type,
        fl,
        flUnit,
        altitude,
        altitudeUnit,
        airTemperature,
        flightDataLatitude,
        flightDataLongitude,
        isCoordinates,
        latitude,
        longitude,
        sigPoint,
        bearing,
        distance,
        direction,
        speed,
        additionalInformation,
        ashCloudDensity,
        ashCloudColour,
        eruption,
        turbulence,
        positionActivity,
        otherObservedFeatures,
        effectAircraft,
        otherEffects,
        sourceAnu,
        /**
         * originator is the last attribute written and read in both encodings.
         */
        originator;
    }
}
