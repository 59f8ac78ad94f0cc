/*
 * Abstract base extended by RsaAllocation and CdrAllocation, holding a time window, the firUirIds
 * headers, a flight-level range, a remark, an index and a p3 flag. The int index and boolean p3
 * each have a companion flag so that unset can be told apart from 0 or false.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.AirspaceHeader;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by AupStatementMarshaller.
 */
public abstract class AupStatement
{
    /**
     * No check orders endTime after startTime; the setters accept any pair, including nulls.
     */
    private DateTime endTime;
    private DateTime startTime;
    private AirspaceHeader[] firUirIds;
    private AltitudeRange flRange;
    private String remark;
    private int index;
    /**
     * Starts true and is cleared by setIndex; getIndex returns 0 while unset, which looks like a
     * real index 0, so read isIndexNull first.
     */
    private boolean indexNull = true;
    private boolean p3;
    /**
     * Same set/unset pattern as indexNull: true until setP3 runs, never restored.
     */
    private boolean p3Null = true;

    public DateTime getEndTime()
    {
        return endTime;
    }

    public void setEndTime(DateTime endTime)
    {
        this.endTime = endTime;
    }

    public DateTime getStartTime()
    {
        return startTime;
    }

    public void setStartTime(DateTime startTime)
    {
        this.startTime = startTime;
    }

    public AirspaceHeader[] getFirUirIds()
    {
        return firUirIds;
    }

    public void setFirUirIds(AirspaceHeader[] firUirIds)
    {
        this.firUirIds = firUirIds;
    }

    public AltitudeRange getFlRange()
    {
        return flRange;
    }

    public void setFlRange(AltitudeRange flRange)
    {
        this.flRange = flRange;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public int getIndex()
    {
        return index;
    }

    public boolean isIndexNull()
    {
        return indexNull;
    }

    public void setIndex(int index)
    {
        this.index = index;
        indexNull = false;
    }

    public boolean getP3()
    {
        return p3;
    }

    public boolean isP3Null()
    {
        return p3Null;
    }

    public void setP3(boolean p3)
    {
        this.p3 = p3;
        p3Null = false;
    }
}
