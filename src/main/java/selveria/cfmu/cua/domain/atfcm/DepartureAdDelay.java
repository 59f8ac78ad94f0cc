/*
 * Holds nine integer delay and traffic figures, and pairs each one with a boolean flag that
 * records whether a value has been supplied, so that a real zero can be told apart from an absent
 * value. Every flag starts true. The matching setter stores the number and clears the flag in one
 * step, and no method sets a flag back to true. Readers such as the marshaller named in the class
 * comment should check the isXNull method before trusting the getter, because an unset field reads
 * as 0.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DepartureAdDelayMarshaller.
 */
public class DepartureAdDelay
{
    /**
     * Read this together with casaRegulatedTrafficDemandNull. While that flag is true, this holds
     * the int default 0, which is not a supplied value.
     */
    private int casaRegulatedTrafficDemand;
    /**
     * Starts true because a new instance carries no data. Only setCasaRegulatedTrafficDemand
     * changes it.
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
    private int standardDeviation;
    private boolean standardDeviationNull = true;
    private int maximumDelay;
    private boolean maximumDelayNull = true;
    private int totalDelay;
    private boolean totalDelayNull = true;

    public int getCasaRegulatedTrafficDemand()
    {
        return casaRegulatedTrafficDemand;
    }

    /**
     * Check this before calling getCasaRegulatedTrafficDemand. A true result means the 0 it
     * returns was never set.
     */
    public boolean isCasaRegulatedTrafficDemandNull()
    {
        return casaRegulatedTrafficDemandNull;
    }

    public void setCasaRegulatedTrafficDemand(int casaRegulatedTrafficDemand)
    {
        this.casaRegulatedTrafficDemand = casaRegulatedTrafficDemand;
        // The flag is cleared after the store so that setting 0 counts as present. For example,
        // setCasaRegulatedTrafficDemand(0) leaves the getter at 0 but makes the null check return
        // false.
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

    public void setTotalDelay(int totalDelay)
    {
        this.totalDelay = totalDelay;
        // Like every other setter here, this clears its flag for the life of the object. A value
        // that has been set can later be replaced by another number but cannot be removed.
        totalDelayNull = false;
    }
}
