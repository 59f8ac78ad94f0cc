/*
 * Holds the data of one flight command on top of CasCommand: strings (ifplid, sid, star, aircraft
 * type, registration mark, address), a take-off time, an aircraft count, one estimated position,
 * and lists of route points and stays. Every field is set independently through its own setter,
 * with no cross-checks; object fields start null. The short aircraft count is the only primitive,
 * so it alone carries a flag telling an unset count apart from 0.
 */
package selveria.cfmu.cua.domain.atfcm.fsa;

import java.util.List;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.CasCommand;

/**
 * Domain value, written and read by FirstSystemActivationMarshaller.
 */
public class FirstSystemActivation extends CasCommand
{
    private String ifplid;
    private TimeHHMM takeOffTime;
    private String sid;
    private String star;
    private String aircraftType;
    private String aircraftRegistrationMark;
    private String aircraftAddress;
    private short numberOfAircraft;
    /**
     * Starts true; setNumberOfAircraft clears it and nothing sets it back, so a caller that wants
     * no count must simply never call that setter.
     */
    private boolean numberOfAircraftNull = true;
    private EstimatedPosition estimatedPosition;
    /**
     * Each Point may hold a different branch (publishedPoint, geoPoint or refPoint), so readers
     * must switch on each element's discriminant.
     */
    private List<Point> furtherRoute;
    /**
     * Null and an empty list are distinct states here; nothing in this class turns one into the
     * other.
     */
    private List<StayInformation> stayInformation;

    public String getIfplid()
    {
        return ifplid;
    }

    public void setIfplid(String ifplid)
    {
        this.ifplid = ifplid;
    }

    public TimeHHMM getTakeOffTime()
    {
        return takeOffTime;
    }

    public void setTakeOffTime(TimeHHMM takeOffTime)
    {
        this.takeOffTime = takeOffTime;
    }

    public String getSid()
    {
        return sid;
    }

    public void setSid(String sid)
    {
        this.sid = sid;
    }

    public String getStar()
    {
        return star;
    }

    public void setStar(String star)
    {
        this.star = star;
    }

    public String getAircraftType()
    {
        return aircraftType;
    }

    public void setAircraftType(String aircraftType)
    {
        this.aircraftType = aircraftType;
    }

    public String getAircraftRegistrationMark()
    {
        return aircraftRegistrationMark;
    }

    public void setAircraftRegistrationMark(String aircraftRegistrationMark)
    {
        this.aircraftRegistrationMark = aircraftRegistrationMark;
    }

    public String getAircraftAddress()
    {
        return aircraftAddress;
    }

    public void setAircraftAddress(String aircraftAddress)
    {
        this.aircraftAddress = aircraftAddress;
    }

    /**
     * Returns 0 when no count has been set; isNumberOfAircraftNull() is the only way to tell that
     * from a real 0.
     */
    public short getNumberOfAircraft()
    {
        return numberOfAircraft;
    }

    public boolean isNumberOfAircraftNull()
    {
        return numberOfAircraftNull;
    }

    public void setNumberOfAircraft(short numberOfAircraft)
    {
        this.numberOfAircraft = numberOfAircraft;
        numberOfAircraftNull = false;
    }

    public EstimatedPosition getEstimatedPosition()
    {
        return estimatedPosition;
    }

    public void setEstimatedPosition(EstimatedPosition estimatedPosition)
    {
        this.estimatedPosition = estimatedPosition;
    }

    public List<Point> getFurtherRoute()
    {
        return furtherRoute;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up here too.
     */
    public void setFurtherRoute(List<Point> furtherRoute)
    {
        this.furtherRoute = furtherRoute;
    }

    public List<StayInformation> getStayInformation()
    {
        return stayInformation;
    }

    public void setStayInformation(List<StayInformation> stayInformation)
    {
        this.stayInformation = stayInformation;
    }
}
