/*
 * Describes one entry with several parts: an index range, an absolute wef/til DateTime span, a
 * weekly window from wefDay/wefTime to tilDay/tilTime, a flight level range, a DwhCdrCategory and
 * an flSeries string. Each of the four int fields has a flag that stays true until its setter
 * runs, so a missing bound can be told apart from 0. Nothing checks that from lies below to or min
 * below max; values are stored as given.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by CdrDefMarshaller.
 */
public class CdrDef
{
    private int fromIndex;
    /**
     * True until setFromIndex runs. Meanwhile getFromIndex returns 0.
     */
    private boolean fromIndexNull = true;
    private int toIndex;
    /**
     * Same rule for toIndex. The two index flags are independent, so one end can be set without
     * the other.
     */
    private boolean toIndexNull = true;
    private DateTime wef;
    private DateTime til;
    /**
     * The day and time of each weekly bound are separate fields, and each setter changes only its
     * own. A caller must set both to describe one bound.
     */
    private DayOfWeek wefDay;
    private TimeHHMM wefTime;
    private DayOfWeek tilDay;
    private TimeHHMM tilTime;
    private int minFlightLevel;
    /**
     * Each level bound has its own flag, so a range may be open on one side. With only
     * setMaxFlightLevel(300) called, isMinFlightLevelNull() stays true and getMinFlightLevel()
     * returns 0.
     */
    private boolean minFlightLevelNull = true;
    private int maxFlightLevel;
    private boolean maxFlightLevelNull = true;
    /**
     * Typed as DwhCdrCategory, not as the CdrCategory enum in this package.
     */
    private DwhCdrCategory category;
    private String flSeries;

    public int getFromIndex()
    {
        return fromIndex;
    }

    public boolean isFromIndexNull()
    {
        return fromIndexNull;
    }

    public void setFromIndex(int fromIndex)
    {
        this.fromIndex = fromIndex;
        fromIndexNull = false;
    }

    public int getToIndex()
    {
        return toIndex;
    }

    public boolean isToIndexNull()
    {
        return toIndexNull;
    }

    public void setToIndex(int toIndex)
    {
        this.toIndex = toIndex;
        toIndexNull = false;
    }

    public DateTime getWef()
    {
        return wef;
    }

    public void setWef(DateTime wef)
    {
        this.wef = wef;
    }

    public DateTime getTil()
    {
        return til;
    }

    public void setTil(DateTime til)
    {
        this.til = til;
    }

    public DayOfWeek getWefDay()
    {
        return wefDay;
    }

    public void setWefDay(DayOfWeek wefDay)
    {
        this.wefDay = wefDay;
    }

    public TimeHHMM getWefTime()
    {
        return wefTime;
    }

    public void setWefTime(TimeHHMM wefTime)
    {
        this.wefTime = wefTime;
    }

    public DayOfWeek getTilDay()
    {
        return tilDay;
    }

    public void setTilDay(DayOfWeek tilDay)
    {
        this.tilDay = tilDay;
    }

    public TimeHHMM getTilTime()
    {
        return tilTime;
    }

    public void setTilTime(TimeHHMM tilTime)
    {
        this.tilTime = tilTime;
    }

    public int getMinFlightLevel()
    {
        return minFlightLevel;
    }

    public boolean isMinFlightLevelNull()
    {
        return minFlightLevelNull;
    }

    public void setMinFlightLevel(int minFlightLevel)
    {
        this.minFlightLevel = minFlightLevel;
        minFlightLevelNull = false;
    }

    public int getMaxFlightLevel()
    {
        return maxFlightLevel;
    }

    public boolean isMaxFlightLevelNull()
    {
        return maxFlightLevelNull;
    }

    public void setMaxFlightLevel(int maxFlightLevel)
    {
        this.maxFlightLevel = maxFlightLevel;
        maxFlightLevelNull = false;
    }

    public DwhCdrCategory getCategory()
    {
        return category;
    }

    public void setCategory(DwhCdrCategory category)
    {
        this.category = category;
    }

    public String getFlSeries()
    {
        return flSeries;
    }

    public void setFlSeries(String flSeries)
    {
        this.flSeries = flSeries;
    }
}
