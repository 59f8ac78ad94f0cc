/*
 * Describes one airspace crossed in an archived flight profile: its type and id, first entry time
 * and distance, flight level, last exit time and distance, occupation duration and distance, and
 * an activated flag. Times and other references use null for absence. Each of the four int
 * measures is paired with a boolean that starts true and is cleared only by its setter, so 0 alone
 * never signals presence.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by ArchivedAirspaceProfileElementForAruMarshaller.
 */
public class ArchivedAirspaceProfileElementForAru
{
    private AirspaceType airspaceType;
    private String airspaceId;
    private DateAndHms firstEntryTime;
    private int firstEntryDistance;
    /**
     * Until setFirstEntryDistance runs this is true and getFirstEntryDistance returns 0, the same
     * value as a genuine entry at distance 0.
     */
    private boolean firstEntryDistanceNull = true;
    private LocationFlightLevel locationFlightLevel;
    private DateAndHms lastExitTime;
    private int lastExitDistance;
    /**
     * Tracks the exit distance separately from the entry distance, so a profile element can record
     * an entry without an exit or the reverse.
     */
    private boolean lastExitDistanceNull = true;
    private int occupationDuration;
    /**
     * Duration and distance of occupation are each stored as given. They are not derived from the
     * entry and exit fields, and nothing here checks them against those fields.
     */
    private boolean occupationDurationNull = true;
    private int occupationDistance;
    /**
     * Same rule as the other flags: setOccupationDistance(0) makes this false, so a zero-distance
     * occupation is reported as present.
     */
    private boolean occupationDistanceNull = true;
    /**
     * A StatusYesNo reference rather than a boolean, so null expresses "not stated" as a third
     * state alongside the enum's values.
     */
    private StatusYesNo activated;

    public AirspaceType getAirspaceType()
    {
        return airspaceType;
    }

    public void setAirspaceType(AirspaceType airspaceType)
    {
        this.airspaceType = airspaceType;
    }

    public String getAirspaceId()
    {
        return airspaceId;
    }

    public void setAirspaceId(String airspaceId)
    {
        this.airspaceId = airspaceId;
    }

    public DateAndHms getFirstEntryTime()
    {
        return firstEntryTime;
    }

    public void setFirstEntryTime(DateAndHms firstEntryTime)
    {
        this.firstEntryTime = firstEntryTime;
    }

    public int getFirstEntryDistance()
    {
        return firstEntryDistance;
    }

    public boolean isFirstEntryDistanceNull()
    {
        return firstEntryDistanceNull;
    }

    public void setFirstEntryDistance(int firstEntryDistance)
    {
        this.firstEntryDistance = firstEntryDistance;
        // Clearing the flag after storing the value keeps both in step. Any new int setter added
        // here needs the same second line, or its value would read as absent.
        firstEntryDistanceNull = false;
    }

    public LocationFlightLevel getLocationFlightLevel()
    {
        return locationFlightLevel;
    }

    public void setLocationFlightLevel(LocationFlightLevel locationFlightLevel)
    {
        this.locationFlightLevel = locationFlightLevel;
    }

    public DateAndHms getLastExitTime()
    {
        return lastExitTime;
    }

    public void setLastExitTime(DateAndHms lastExitTime)
    {
        this.lastExitTime = lastExitTime;
    }

    public int getLastExitDistance()
    {
        return lastExitDistance;
    }

    public boolean isLastExitDistanceNull()
    {
        return lastExitDistanceNull;
    }

    public void setLastExitDistance(int lastExitDistance)
    {
        this.lastExitDistance = lastExitDistance;
        lastExitDistanceNull = false;
    }

    public int getOccupationDuration()
    {
        return occupationDuration;
    }

    public boolean isOccupationDurationNull()
    {
        return occupationDurationNull;
    }

    public void setOccupationDuration(int occupationDuration)
    {
        this.occupationDuration = occupationDuration;
        occupationDurationNull = false;
    }

    public int getOccupationDistance()
    {
        return occupationDistance;
    }

    public boolean isOccupationDistanceNull()
    {
        return occupationDistanceNull;
    }

    public void setOccupationDistance(int occupationDistance)
    {
        this.occupationDistance = occupationDistance;
        occupationDistanceNull = false;
    }

    public StatusYesNo getActivated()
    {
        return activated;
    }

    public void setActivated(StatusYesNo activated)
    {
        this.activated = activated;
    }
}
