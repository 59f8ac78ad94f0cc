/*
 * Holds the data known at one point of a route: an IfpsIndicator, ProfilePointData, a requested
 * flight level, a position-report altitude, flight rules, speed, a time over as a string, and a
 * stay duration and stay index. The two stay values are primitive ints. Each is paired with a flag
 * that starts true and is cleared only by its setter, so a reader can tell 0 from absent. All
 * other fields are object references that stay null until set.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.Altitude;
import selveria.cfmu.cua.domain.Speed;

/**
 * Domain value, written and read by DataAtPointMarshaller.
 */
public class DataAtPoint
{
    private IfpsIndicator ifpsIndicator;
    private ProfilePointData profileData;
    /**
     * This field and altitudePositionReport both use Altitude but are set and read separately;
     * neither is derived from the other.
     */
    private Altitude requestedFlightLevel;
    private RulesType rules;
    private Speed speed;
    private int stayDuration;
    /**
     * While this is true, the 0 from getStayDuration carries no meaning; after setStayDuration(0)
     * it becomes false, and 0 is then a real duration.
     */
    private boolean stayDurationNull = true;
    private int stayIndex;
    private boolean stayIndexNull = true;
    /**
     * Kept as a raw string rather than a time type, so no format is checked here.
     */
    private String timeOver;
    private Altitude altitudePositionReport;

    public IfpsIndicator getIfpsIndicator()
    {
        return ifpsIndicator;
    }

    public void setIfpsIndicator(IfpsIndicator ifpsIndicator)
    {
        this.ifpsIndicator = ifpsIndicator;
    }

    public ProfilePointData getProfileData()
    {
        return profileData;
    }

    public void setProfileData(ProfilePointData profileData)
    {
        this.profileData = profileData;
    }

    public Altitude getRequestedFlightLevel()
    {
        return requestedFlightLevel;
    }

    public void setRequestedFlightLevel(Altitude requestedFlightLevel)
    {
        this.requestedFlightLevel = requestedFlightLevel;
    }

    public RulesType getRules()
    {
        return rules;
    }

    public void setRules(RulesType rules)
    {
        this.rules = rules;
    }

    public Speed getSpeed()
    {
        return speed;
    }

    public void setSpeed(Speed speed)
    {
        this.speed = speed;
    }

    public int getStayDuration()
    {
        return stayDuration;
    }

    public boolean isStayDurationNull()
    {
        return stayDurationNull;
    }

    public void setStayDuration(int stayDuration)
    {
        this.stayDuration = stayDuration;
        stayDurationNull = false;
    }

    public int getStayIndex()
    {
        return stayIndex;
    }

    public boolean isStayIndexNull()
    {
        return stayIndexNull;
    }

    public void setStayIndex(int stayIndex)
    {
        this.stayIndex = stayIndex;
        stayIndexNull = false;
    }

    public String getTimeOver()
    {
        return timeOver;
    }

    public void setTimeOver(String timeOver)
    {
        this.timeOver = timeOver;
    }

    public Altitude getAltitudePositionReport()
    {
        return altitudePositionReport;
    }

    public void setAltitudePositionReport(Altitude altitudePositionReport)
    {
        this.altitudePositionReport = altitudePositionReport;
    }
}
