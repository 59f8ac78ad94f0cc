/*
 * Set of fifteen optional int counts and delays, each paired with a boolean that tells whether it
 * was given. Each flag starts true, and only the matching setter clears it. Getters return the raw
 * int, which is 0 when never set, so a reader must check the flag before trusting the value. No
 * method derives one figure from another or checks their relation, so for example totalDelay is
 * not computed from the averages. Nothing resets a flag to true, so a value, once set, can only be
 * overwritten.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DelayDataMarshaller.
 */
public class DelayData
{
    /**
     * Every int field is followed by its own Null flag; keep them paired when adding a field, or a
     * reader will be unable to tell absent from 0.
     */
    private int casaRegulatedTrafficDemand;
    /**
     * True means "not supplied"; starts true so a new instance reports every figure as absent.
     */
    private boolean casaRegulatedTrafficDemandNull = true;
    private int trafficDemandAverageDelay;
    private boolean trafficDemandAverageDelayNull = true;
    private int casaRegulatedTrafficLoad;
    private boolean casaRegulatedTrafficLoadNull = true;
    private int generalAverageDelay;
    private boolean generalAverageDelayNull = true;
    private int delayedTrafficLoad;
    private boolean delayedTrafficLoadNull = true;
    private int delayedTrafficAverageDelay;
    private boolean delayedTrafficAverageDelayNull = true;
    private int earlyFilerRegulatedTrafficLoad;
    private boolean earlyFilerRegulatedTrafficLoadNull = true;
    private int earlyFilerGeneralAverageDelay;
    private boolean earlyFilerGeneralAverageDelayNull = true;
    private int lateFilerRegulatedTrafficLoad;
    private boolean lateFilerRegulatedTrafficLoadNull = true;
    private int lateFilerGeneralAverageDelay;
    private boolean lateFilerGeneralAverageDelayNull = true;
    private int lateUpdaterRegulatedTrafficLoad;
    private boolean lateUpdaterRegulatedTrafficLoadNull = true;
    private int lateUpdaterGeneralAverageDelay;
    private boolean lateUpdaterGeneralAverageDelayNull = true;
    /**
     * Stored as an int, so any fractional part must be handled by whoever sets it; the setter
     * takes the value unchanged.
     */
    private int standardDeviation;
    private boolean standardDeviationNull = true;
    private int maximumDelay;
    private boolean maximumDelayNull = true;
    /**
     * Independent of the per-category fields; a maintainer must not assume it equals any sum of
     * them, because nothing here enforces that.
     */
    private int totalDelay;
    private boolean totalDelayNull = true;

    /**
     * Returns 0 when never set; check isCasaRegulatedTrafficDemandNull first to tell a true zero
     * from a missing value.
     */
    public int getCasaRegulatedTrafficDemand()
    {
        return casaRegulatedTrafficDemand;
    }

    public boolean isCasaRegulatedTrafficDemandNull()
    {
        return casaRegulatedTrafficDemandNull;
    }

    /**
     * Example: after setCasaRegulatedTrafficDemand(0) the getter returns 0 and the flag is false,
     * whereas a new instance also returns 0 but with the flag true.
     */
    public void setCasaRegulatedTrafficDemand(int casaRegulatedTrafficDemand)
    {
        this.casaRegulatedTrafficDemand = casaRegulatedTrafficDemand;
        casaRegulatedTrafficDemandNull = false;
    }

    public int getTrafficDemandAverageDelay()
    {
        return trafficDemandAverageDelay;
    }

    public boolean isTrafficDemandAverageDelayNull()
    {
        return trafficDemandAverageDelayNull;
    }

    public void setTrafficDemandAverageDelay(int trafficDemandAverageDelay)
    {
        this.trafficDemandAverageDelay = trafficDemandAverageDelay;
        trafficDemandAverageDelayNull = false;
    }

    public int getCasaRegulatedTrafficLoad()
    {
        return casaRegulatedTrafficLoad;
    }

    public boolean isCasaRegulatedTrafficLoadNull()
    {
        return casaRegulatedTrafficLoadNull;
    }

    public void setCasaRegulatedTrafficLoad(int casaRegulatedTrafficLoad)
    {
        this.casaRegulatedTrafficLoad = casaRegulatedTrafficLoad;
        casaRegulatedTrafficLoadNull = false;
    }

    /**
     * No range check: negative values and Integer.MIN_VALUE are stored as given.
     */
    public int getGeneralAverageDelay()
    {
        return generalAverageDelay;
    }

    public boolean isGeneralAverageDelayNull()
    {
        return generalAverageDelayNull;
    }

    public void setGeneralAverageDelay(int generalAverageDelay)
    {
        this.generalAverageDelay = generalAverageDelay;
        generalAverageDelayNull = false;
    }

    public int getDelayedTrafficLoad()
    {
        return delayedTrafficLoad;
    }

    public boolean isDelayedTrafficLoadNull()
    {
        return delayedTrafficLoadNull;
    }

    /**
     * Each setter changes only its own pair of fields; setting this count leaves
     * delayedTrafficAverageDelay and its flag untouched.
     */
    public void setDelayedTrafficLoad(int delayedTrafficLoad)
    {
        this.delayedTrafficLoad = delayedTrafficLoad;
        delayedTrafficLoadNull = false;
    }

    public int getDelayedTrafficAverageDelay()
    {
        return delayedTrafficAverageDelay;
    }

    public boolean isDelayedTrafficAverageDelayNull()
    {
        return delayedTrafficAverageDelayNull;
    }

    public void setDelayedTrafficAverageDelay(int delayedTrafficAverageDelay)
    {
        this.delayedTrafficAverageDelay = delayedTrafficAverageDelay;
        delayedTrafficAverageDelayNull = false;
    }

    public int getEarlyFilerRegulatedTrafficLoad()
    {
        return earlyFilerRegulatedTrafficLoad;
    }

    public boolean isEarlyFilerRegulatedTrafficLoadNull()
    {
        return earlyFilerRegulatedTrafficLoadNull;
    }

    public void setEarlyFilerRegulatedTrafficLoad(int earlyFilerRegulatedTrafficLoad)
    {
        this.earlyFilerRegulatedTrafficLoad = earlyFilerRegulatedTrafficLoad;
        earlyFilerRegulatedTrafficLoadNull = false;
    }

    public int getEarlyFilerGeneralAverageDelay()
    {
        return earlyFilerGeneralAverageDelay;
    }

    public boolean isEarlyFilerGeneralAverageDelayNull()
    {
        return earlyFilerGeneralAverageDelayNull;
    }

    public void setEarlyFilerGeneralAverageDelay(int earlyFilerGeneralAverageDelay)
    {
        this.earlyFilerGeneralAverageDelay = earlyFilerGeneralAverageDelay;
        earlyFilerGeneralAverageDelayNull = false;
    }

    public int getLateFilerRegulatedTrafficLoad()
    {
        return lateFilerRegulatedTrafficLoad;
    }

    public boolean isLateFilerRegulatedTrafficLoadNull()
    {
        return lateFilerRegulatedTrafficLoadNull;
    }

    public void setLateFilerRegulatedTrafficLoad(int lateFilerRegulatedTrafficLoad)
    {
        this.lateFilerRegulatedTrafficLoad = lateFilerRegulatedTrafficLoad;
        lateFilerRegulatedTrafficLoadNull = false;
    }

    public int getLateFilerGeneralAverageDelay()
    {
        return lateFilerGeneralAverageDelay;
    }

    public boolean isLateFilerGeneralAverageDelayNull()
    {
        return lateFilerGeneralAverageDelayNull;
    }

    public void setLateFilerGeneralAverageDelay(int lateFilerGeneralAverageDelay)
    {
        this.lateFilerGeneralAverageDelay = lateFilerGeneralAverageDelay;
        lateFilerGeneralAverageDelayNull = false;
    }

    public int getLateUpdaterRegulatedTrafficLoad()
    {
        return lateUpdaterRegulatedTrafficLoad;
    }

    public boolean isLateUpdaterRegulatedTrafficLoadNull()
    {
        return lateUpdaterRegulatedTrafficLoadNull;
    }

    public void setLateUpdaterRegulatedTrafficLoad(int lateUpdaterRegulatedTrafficLoad)
    {
        this.lateUpdaterRegulatedTrafficLoad = lateUpdaterRegulatedTrafficLoad;
        lateUpdaterRegulatedTrafficLoadNull = false;
    }

    /**
     * Same pattern as the other figures: the value is meaningful only once
     * isLateUpdaterGeneralAverageDelayNull() returns false.
     */
    public int getLateUpdaterGeneralAverageDelay()
    {
        return lateUpdaterGeneralAverageDelay;
    }

    public boolean isLateUpdaterGeneralAverageDelayNull()
    {
        return lateUpdaterGeneralAverageDelayNull;
    }

    public void setLateUpdaterGeneralAverageDelay(int lateUpdaterGeneralAverageDelay)
    {
        this.lateUpdaterGeneralAverageDelay = lateUpdaterGeneralAverageDelay;
        lateUpdaterGeneralAverageDelayNull = false;
    }

    public int getStandardDeviation()
    {
        return standardDeviation;
    }

    public boolean isStandardDeviationNull()
    {
        return standardDeviationNull;
    }

    public void setStandardDeviation(int standardDeviation)
    {
        this.standardDeviation = standardDeviation;
        standardDeviationNull = false;
    }

    public int getMaximumDelay()
    {
        return maximumDelay;
    }

    public boolean isMaximumDelayNull()
    {
        return maximumDelayNull;
    }

    /**
     * Not checked against the other delay figures; a maximum smaller than an average is stored as
     * given.
     */
    public void setMaximumDelay(int maximumDelay)
    {
        this.maximumDelay = maximumDelay;
        maximumDelayNull = false;
    }

    public int getTotalDelay()
    {
        return totalDelay;
    }

    public boolean isTotalDelayNull()
    {
        return totalDelayNull;
    }

    /**
     * Clears totalDelayNull after storing the value; there is no matching method to mark it absent
     * again.
     */
    public void setTotalDelay(int totalDelay)
    {
        this.totalDelay = totalDelay;
        totalDelayNull = false;
    }
}
