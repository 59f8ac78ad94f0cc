/*
 * One route segment in a vertical profile: a bid, a dct switch, the reference location, entry and
 * exit times, entry and exit distances and Fl values, the flight bands along it, and a confirmed
 * switch. The six primitives each pair with a flag that starts true and is cleared by the matching
 * setter. Object fields have no flag and read null when unset.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by VerticalRouteProfileElementMarshaller.
 */
public class VerticalRouteProfileElement
{
    private String bid;
    private boolean dct;
    /**
     * Until setDct runs, getDct returns false; only this flag shows whether that false was
     * actually given.
     */
    private boolean dctNull = true;
    private EnvReferenceLocationId refLocId;
    private DateTime entryTime;
    /**
     * Times are DateTime references set apart from the distances, so an element can have entryTime
     * set while entryDistanceNm is still flagged unset.
     */
    private DateTime exitTime;
    private int entryDistanceNm;
    private boolean entryDistanceNmNull = true;
    private int exitDistanceNm;
    private boolean exitDistanceNmNull = true;
    private int entryFl;
    /**
     * Entry and exit values are stored as given. Nothing checks that entryFl is at most exitFl, so
     * a segment with entryFl 350 and exitFl 240 is kept unchanged.
     */
    private boolean entryFlNull = true;
    private int exitFl;
    private boolean exitFlNull = true;
    /**
     * Bands are VerticalRouteProfileFlightBandElement values, each with its own from and to Fl,
     * open switch and CdrCategory; the setter keeps the caller's array.
     */
    private VerticalRouteProfileFlightBandElement[] flightBands;
    private boolean confirmed;
    private boolean confirmedNull = true;

    public String getBid()
    {
        return bid;
    }

    public void setBid(String bid)
    {
        this.bid = bid;
    }

    public boolean getDct()
    {
        return dct;
    }

    public boolean isDctNull()
    {
        return dctNull;
    }

    public void setDct(boolean dct)
    {
        this.dct = dct;
        dctNull = false;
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

    public int getEntryFl()
    {
        return entryFl;
    }

    public boolean isEntryFlNull()
    {
        return entryFlNull;
    }

    public void setEntryFl(int entryFl)
    {
        this.entryFl = entryFl;
        entryFlNull = false;
    }

    public int getExitFl()
    {
        return exitFl;
    }

    public boolean isExitFlNull()
    {
        return exitFlNull;
    }

    public void setExitFl(int exitFl)
    {
        this.exitFl = exitFl;
        exitFlNull = false;
    }

    public VerticalRouteProfileFlightBandElement[] getFlightBands()
    {
        return flightBands;
    }

    public void setFlightBands(VerticalRouteProfileFlightBandElement[] flightBands)
    {
        this.flightBands = flightBands;
    }

    public boolean getConfirmed()
    {
        return confirmed;
    }

    public boolean isConfirmedNull()
    {
        return confirmedNull;
    }

    public void setConfirmed(boolean confirmed)
    {
        this.confirmed = confirmed;
        confirmedNull = false;
    }
}
