/*
 * Holds one Airep record: identifiers, state and timestamps, flight details, a level and an
 * altitude with units, air temperature, two coordinate pairs, a sigPoint with bearing and
 * distance, direction and speed, and a set of observation fields. Every primitive numeric field
 * has a companion flag that starts true and is cleared only by that field's setter, so a getter
 * alone cannot tell a stored 0 from an unset one. Reference fields stay null until set. No setter
 * validates its input or touches another field, so coordinate pairs and value-unit pairs can be
 * partly filled.
 */
package selveria.cfmu.evita.iem;

import selveria.cfmu.common.iem.LastUpdate;

/**
 * Domain value, written and read by AirepMarshaller.
 */
public final class Airep
{
    /**
     * id and crisisId are independent Strings, and nothing here checks that crisisId matches any
     * Crisis id.
     */
    private String id;
    private String crisisId;
    private AirepState state;
    private long creationTime;
    /**
     * True until setCreationTime runs. While it is true, getCreationTime returns the long default
     * 0, which must not be read as a real time.
     */
    private boolean creationTimeNull = true;
    /**
     * A LastUpdate reference with no paired flag; null means unset.
     */
    private LastUpdate lastUpdate;
    private String callSign;
    private String aircraftType;
    private String depFrom;
    private String arrAt;
    /**
     * A long with its own flag, set independently of creationTime; nothing relates the two values.
     */
    private long date;
    private boolean dateNull = true;
    private AirepType type;
    /**
     * The level is a String while altitude is a float, and each has its own FlightLevelUnit field.
     * Nothing ties a value to its unit, so calling setFl without setFlUnit leaves flUnit null.
     */
    private String fl;
    private FlightLevelUnit flUnit;
    private float altitude;
    /**
     * Only setAltitude clears this. setAltitude(0f) clears it too, so an altitude of 0 with the
     * flag false is a recorded value.
     */
    private boolean altitudeNull = true;
    private FlightLevelUnit altitudeUnit;
    private float airTemperature;
    /**
     * Air temperature is a float and may be negative. The flag, not the sign or a zero, tells
     * whether a temperature was given.
     */
    private boolean airTemperatureNull = true;
    /**
     * Start of the first latitude and longitude pair. Each of the four coordinate doubles has its
     * own flag, so one coordinate of a pair can be present while the other is absent.
     */
    private double flightDataLatitude;
    private boolean flightDataLatitudeNull = true;
    private double flightDataLongitude;
    private boolean flightDataLongitudeNull = true;
    /**
     * Stored as an int with its own flag rather than as a boolean. Nothing here limits its range
     * or reads it when other fields are set.
     */
    private int isCoordinates;
    private boolean isCoordinatesNull = true;
    /**
     * Start of the second coordinate pair, separate from the flightData pair; setting one pair
     * never changes the other.
     */
    private double latitude;
    private boolean latitudeNull = true;
    private double longitude;
    private boolean longitudeNull = true;
    /**
     * A plain String. Bearing and distance below are stored separately, and no setter checks that
     * sigPoint is present when they are set.
     */
    private String sigPoint;
    private float bearing;
    /**
     * A float with its own flag, cleared only by setBearing; like every flag here, it cannot
     * return to true once cleared.
     */
    private boolean bearingNull = true;
    private float distance;
    /**
     * Independent of bearing. setDistance clears only this flag, so a distance can be present
     * while bearing is still marked absent.
     */
    private boolean distanceNull = true;
    private float direction;
    /**
     * Direction and speed each keep their own flag, so either one can be recorded without the
     * other.
     */
    private boolean directionNull = true;
    private float speed;
    private boolean speedNull = true;
    private String additionalInformation;
    /**
     * From here down, the observation fields are references with no flags; null stands for not
     * given.
     */
    private AshCloudDensity ashCloudDensity;
    private AshCloudColour ashCloudColour;
    private Eruption eruption;
    private Turbulence turbulence;
    private PositionActivity positionActivity;
    private OtherObservedFeatures otherObservedFeatures;
    private EffectAircraft effectAircraft;
    private OtherEffects otherEffects;
    /**
     * Two plain Strings with no format check, and nothing compares sourceAnu with originator.
     */
    private String sourceAnu;
    private String originator;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getCrisisId()
    {
        return crisisId;
    }

    public void setCrisisId(String crisisId)
    {
        this.crisisId = crisisId;
    }

    public AirepState getState()
    {
        return state;
    }

    public void setState(AirepState state)
    {
        this.state = state;
    }

    public long getCreationTime()
    {
        return creationTime;
    }

    public boolean isCreationTimeNull()
    {
        return creationTimeNull;
    }

    public void setCreationTime(long creationTime)
    {
        this.creationTime = creationTime;
        creationTimeNull = false;
    }

    public LastUpdate getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(LastUpdate lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    public String getCallSign()
    {
        return callSign;
    }

    public void setCallSign(String callSign)
    {
        this.callSign = callSign;
    }

    public String getAircraftType()
    {
        return aircraftType;
    }

    public void setAircraftType(String aircraftType)
    {
        this.aircraftType = aircraftType;
    }

    public String getDepFrom()
    {
        return depFrom;
    }

    public void setDepFrom(String depFrom)
    {
        this.depFrom = depFrom;
    }

    public String getArrAt()
    {
        return arrAt;
    }

    public void setArrAt(String arrAt)
    {
        this.arrAt = arrAt;
    }

    public long getDate()
    {
        return date;
    }

    public boolean isDateNull()
    {
        return dateNull;
    }

    public void setDate(long date)
    {
        this.date = date;
        dateNull = false;
    }

    public AirepType getType()
    {
        return type;
    }

    public void setType(AirepType type)
    {
        this.type = type;
    }

    public String getFl()
    {
        return fl;
    }

    public void setFl(String fl)
    {
        this.fl = fl;
    }

    public FlightLevelUnit getFlUnit()
    {
        return flUnit;
    }

    public void setFlUnit(FlightLevelUnit flUnit)
    {
        this.flUnit = flUnit;
    }

    public float getAltitude()
    {
        return altitude;
    }

    public boolean isAltitudeNull()
    {
        return altitudeNull;
    }

    public void setAltitude(float altitude)
    {
        this.altitude = altitude;
        altitudeNull = false;
    }

    public FlightLevelUnit getAltitudeUnit()
    {
        return altitudeUnit;
    }

    public void setAltitudeUnit(FlightLevelUnit altitudeUnit)
    {
        this.altitudeUnit = altitudeUnit;
    }

    public float getAirTemperature()
    {
        return airTemperature;
    }

    public boolean isAirTemperatureNull()
    {
        return airTemperatureNull;
    }

    public void setAirTemperature(float airTemperature)
    {
        this.airTemperature = airTemperature;
        airTemperatureNull = false;
    }

    public double getFlightDataLatitude()
    {
        return flightDataLatitude;
    }

    public boolean isFlightDataLatitudeNull()
    {
        return flightDataLatitudeNull;
    }

    public void setFlightDataLatitude(double flightDataLatitude)
    {
        this.flightDataLatitude = flightDataLatitude;
        flightDataLatitudeNull = false;
    }

    public double getFlightDataLongitude()
    {
        return flightDataLongitude;
    }

    public boolean isFlightDataLongitudeNull()
    {
        return flightDataLongitudeNull;
    }

    public void setFlightDataLongitude(double flightDataLongitude)
    {
        this.flightDataLongitude = flightDataLongitude;
        flightDataLongitudeNull = false;
    }

    public int getIsCoordinates()
    {
        return isCoordinates;
    }

    /**
     * Returns the flag paired with isCoordinates, following the is...Null pattern of the other
     * flag getters.
     */
    public boolean isIsCoordinatesNull()
    {
        return isCoordinatesNull;
    }

    /**
     * Clears isCoordinatesNull for any int, including 0 and negative values.
     */
    public void setIsCoordinates(int isCoordinates)
    {
        this.isCoordinates = isCoordinates;
        isCoordinatesNull = false;
    }

    public double getLatitude()
    {
        return latitude;
    }

    public boolean isLatitudeNull()
    {
        return latitudeNull;
    }

    public void setLatitude(double latitude)
    {
        this.latitude = latitude;
        latitudeNull = false;
    }

    public double getLongitude()
    {
        return longitude;
    }

    public boolean isLongitudeNull()
    {
        return longitudeNull;
    }

    public void setLongitude(double longitude)
    {
        this.longitude = longitude;
        longitudeNull = false;
    }

    public String getSigPoint()
    {
        return sigPoint;
    }

    public void setSigPoint(String sigPoint)
    {
        this.sigPoint = sigPoint;
    }

    public float getBearing()
    {
        return bearing;
    }

    public boolean isBearingNull()
    {
        return bearingNull;
    }

    public void setBearing(float bearing)
    {
        this.bearing = bearing;
        bearingNull = false;
    }

    public float getDistance()
    {
        return distance;
    }

    public boolean isDistanceNull()
    {
        return distanceNull;
    }

    public void setDistance(float distance)
    {
        this.distance = distance;
        distanceNull = false;
    }

    public float getDirection()
    {
        return direction;
    }

    public boolean isDirectionNull()
    {
        return directionNull;
    }

    public void setDirection(float direction)
    {
        this.direction = direction;
        directionNull = false;
    }

    public float getSpeed()
    {
        return speed;
    }

    public boolean isSpeedNull()
    {
        return speedNull;
    }

    public void setSpeed(float speed)
    {
        this.speed = speed;
        speedNull = false;
    }

    /**
     * Returns the stored String as given; no trimming or length limit is applied anywhere in the
     * class.
     */
    public String getAdditionalInformation()
    {
        return additionalInformation;
    }

    public void setAdditionalInformation(String additionalInformation)
    {
        this.additionalInformation = additionalInformation;
    }

    public AshCloudDensity getAshCloudDensity()
    {
        return ashCloudDensity;
    }

    public void setAshCloudDensity(AshCloudDensity ashCloudDensity)
    {
        this.ashCloudDensity = ashCloudDensity;
    }

    public AshCloudColour getAshCloudColour()
    {
        return ashCloudColour;
    }

    public void setAshCloudColour(AshCloudColour ashCloudColour)
    {
        this.ashCloudColour = ashCloudColour;
    }

    public Eruption getEruption()
    {
        return eruption;
    }

    public void setEruption(Eruption eruption)
    {
        this.eruption = eruption;
    }

    public Turbulence getTurbulence()
    {
        return turbulence;
    }

    public void setTurbulence(Turbulence turbulence)
    {
        this.turbulence = turbulence;
    }

    public PositionActivity getPositionActivity()
    {
        return positionActivity;
    }

    public void setPositionActivity(PositionActivity positionActivity)
    {
        this.positionActivity = positionActivity;
    }

    public OtherObservedFeatures getOtherObservedFeatures()
    {
        return otherObservedFeatures;
    }

    public void setOtherObservedFeatures(OtherObservedFeatures otherObservedFeatures)
    {
        this.otherObservedFeatures = otherObservedFeatures;
    }

    public EffectAircraft getEffectAircraft()
    {
        return effectAircraft;
    }

    public void setEffectAircraft(EffectAircraft effectAircraft)
    {
        this.effectAircraft = effectAircraft;
    }

    public OtherEffects getOtherEffects()
    {
        return otherEffects;
    }

    public void setOtherEffects(OtherEffects otherEffects)
    {
        this.otherEffects = otherEffects;
    }

    public String getSourceAnu()
    {
        return sourceAnu;
    }

    public void setSourceAnu(String sourceAnu)
    {
        this.sourceAnu = sourceAnu;
    }

    public String getOriginator()
    {
        return originator;
    }

    public void setOriginator(String originator)
    {
        this.originator = originator;
    }
}
