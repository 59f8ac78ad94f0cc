/*
 * One point passed in a vertical profile: a bid, the reference location, the time over it, a
 * distance and Fl at that point, and three switches, lastConfirmed, confirmed and impacted. Each
 * of the five primitives has a companion flag that is true until its setter runs. No method sets a
 * flag back, so a reader must consult the flag before trusting a 0 or false.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by VerticalPointProfileElementMarshaller.
 */
public class VerticalPointProfileElement
{
    private String bid;
    private EnvReferenceLocationId refLocId;
    /**
     * A reference that stays null until setTimeOver is called; unlike the primitives it has no
     * flag.
     */
    private DateTime timeOver;
    private int distanceNm;
    private boolean distanceNmNull = true;
    private int fl;
    private boolean flNull = true;
    private boolean lastConfirmed;
    /**
     * lastConfirmed and confirmed are stored separately, and nothing here makes one imply the
     * other.
     */
    private boolean lastConfirmedNull = true;
    private boolean confirmed;
    private boolean confirmedNull = true;
    private boolean impacted;
    /**
     * getImpacted returns false both when impacted was set to false and when it was never set;
     * isImpactedNull tells the two apart.
     */
    private boolean impactedNull = true;

    public String getBid()
    {
        return bid;
    }

    public void setBid(String bid)
    {
        this.bid = bid;
    }

    public EnvReferenceLocationId getRefLocId()
    {
        return refLocId;
    }

    public void setRefLocId(EnvReferenceLocationId refLocId)
    {
        this.refLocId = refLocId;
    }

    public DateTime getTimeOver()
    {
        return timeOver;
    }

    public void setTimeOver(DateTime timeOver)
    {
        this.timeOver = timeOver;
    }

    public int getDistanceNm()
    {
        return distanceNm;
    }

    public boolean isDistanceNmNull()
    {
        return distanceNmNull;
    }

    public void setDistanceNm(int distanceNm)
    {
        this.distanceNm = distanceNm;
        distanceNmNull = false;
    }

    public int getFl()
    {
        return fl;
    }

    public boolean isFlNull()
    {
        return flNull;
    }

    public void setFl(int fl)
    {
        this.fl = fl;
        flNull = false;
    }

    public boolean getLastConfirmed()
    {
        return lastConfirmed;
    }

    public boolean isLastConfirmedNull()
    {
        return lastConfirmedNull;
    }

    public void setLastConfirmed(boolean lastConfirmed)
    {
        this.lastConfirmed = lastConfirmed;
        lastConfirmedNull = false;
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

    public boolean getImpacted()
    {
        return impacted;
    }

    public boolean isImpactedNull()
    {
        return impactedNull;
    }

    public void setImpacted(boolean impacted)
    {
        this.impacted = impacted;
        impactedNull = false;
    }
}
