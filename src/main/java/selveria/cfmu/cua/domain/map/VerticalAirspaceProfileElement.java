/*
 * One airspace crossing in a vertical profile: a bid, the active state, AirspaceType, the
 * reference location, entry and exit times and distances, and the flight bands inside it. Object
 * fields are null when unset. The primitives active, entryDistanceNm and exitDistanceNm each pair
 * with a flag that starts true and is cleared only by the matching setter. VerticalFlightProfile
 * holds arrays of these for its estimated, calculated and actual airspace sets.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.AirspaceType;

/**
 * Domain value, written and read by VerticalAirspaceProfileElementMarshaller.
 */
public class VerticalAirspaceProfileElement
{
    private String bid;
    private boolean active;
    /**
     * Until setActive runs, getActive returns false, which looks like a real value; check this
     * flag first.
     */
    private boolean activeNull = true;
    private AirspaceType airspaceType;
    private EnvReferenceLocationId refLocId;
    private DateTime entryTime;
    private DateTime exitTime;
    private int entryDistanceNm;
    /**
     * The same rule holds for both distances: getEntryDistanceNm returns 0 while this is true, and
     * no method sets it back to true.
     */
    private boolean entryDistanceNmNull = true;
    private int exitDistanceNm;
    private boolean exitDistanceNmNull = true;
    /**
     * Each band is a VerticalAirspaceProfileExtentElement with its own time, distance and Fl
     * bounds; the setter stores the array as given.
     */
    private VerticalAirspaceProfileExtentElement[] flightBands;

    public String getBid()
    {
        return bid;
    }

    public void setBid(String bid)
    {
        this.bid = bid;
    }

    public boolean getActive()
    {
        return active;
    }

    public boolean isActiveNull()
    {
        return activeNull;
    }

    public void setActive(boolean active)
    {
        this.active = active;
        activeNull = false;
    }

    public AirspaceType getAirspaceType()
    {
        return airspaceType;
    }

    public void setAirspaceType(AirspaceType airspaceType)
    {
        this.airspaceType = airspaceType;
    }

    public EnvReferenceLocationId getRefLocId()
    {
        return refLocId;
    }

    public void setRefLocId(EnvReferenceLocationId refLocId)
    {
        this.refLocId = refLocId;
    }

    public DateTime getEntryTime()
    {
        return entryTime;
    }

    public void setEntryTime(DateTime entryTime)
    {
        this.entryTime = entryTime;
    }

    public DateTime getExitTime()
    {
        return exitTime;
    }

    public void setExitTime(DateTime exitTime)
    {
        this.exitTime = exitTime;
    }

    public int getEntryDistanceNm()
    {
        return entryDistanceNm;
    }

    public boolean isEntryDistanceNmNull()
    {
        return entryDistanceNmNull;
    }

    public void setEntryDistanceNm(int entryDistanceNm)
    {
        this.entryDistanceNm = entryDistanceNm;
        entryDistanceNmNull = false;
    }

    public int getExitDistanceNm()
    {
        return exitDistanceNm;
    }

    public boolean isExitDistanceNmNull()
    {
        return exitDistanceNmNull;
    }

    public void setExitDistanceNm(int exitDistanceNm)
    {
        this.exitDistanceNm = exitDistanceNm;
        exitDistanceNmNull = false;
    }

    public VerticalAirspaceProfileExtentElement[] getFlightBands()
    {
        return flightBands;
    }

    public void setFlightBands(VerticalAirspaceProfileExtentElement[] flightBands)
    {
        this.flightBands = flightBands;
    }
}
