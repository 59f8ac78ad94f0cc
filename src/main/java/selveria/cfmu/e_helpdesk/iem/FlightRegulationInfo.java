/*
 * Describes a flight's regulation data: the most penalising regulation name, CTOT and COBT as
 * longs, a delay and an average delay as ints, a sit time, and two boolean indicators. Every
 * primitive field is paired with a flag that starts true and is cleared only by its setter, so
 * each value can be reported as absent instead of as 0 or false. The regulation string uses null
 * for absence.
 */
package selveria.cfmu.e_helpdesk.iem;

/**
 * Domain value, written and read by FlightRegulationInfoMarshaller.
 */
public final class FlightRegulationInfo
{
    private String mostPenalisingRegulation;
    /**
     * ctot, cobt and sitTime are longs while delay and the average delay are ints; their units are
     * not fixed by this class.
     */
    private long ctot;
    private boolean ctotNull = true;
    /**
     * delay and mostPenalisingRegulationAverageDelay are independent; setting one does not derive
     * or clear the other.
     */
    private int delay;
    private boolean delayNull = true;
    /**
     * cdmFlight reads false both when set to false and when never set; isCdmFlightNull separates
     * the two cases, and the same holds for suitableForManualImprovement.
     */
    private boolean cdmFlight;
    private boolean cdmFlightNull = true;
    private long cobt;
    private boolean cobtNull = true;
    private int mostPenalisingRegulationAverageDelay;
    private boolean mostPenalisingRegulationAverageDelayNull = true;
    private long sitTime;
    private boolean sitTimeNull = true;
    private boolean suitableForManualImprovement;
    /**
     * Like every flag in this class, this one cannot be set back to true once the setter has run.
     */
    private boolean suitableForManualImprovementNull = true;

    public String getMostPenalisingRegulation()
    {
        return mostPenalisingRegulation;
    }

    public void setMostPenalisingRegulation(String mostPenalisingRegulation)
    {
        this.mostPenalisingRegulation = mostPenalisingRegulation;
    }

    public long getCtot()
    {
        return ctot;
    }

    public boolean isCtotNull()
    {
        return ctotNull;
    }

    public void setCtot(long ctot)
    {
        this.ctot = ctot;
        ctotNull = false;
    }

    public int getDelay()
    {
        return delay;
    }

    public boolean isDelayNull()
    {
        return delayNull;
    }

    public void setDelay(int delay)
    {
        this.delay = delay;
        delayNull = false;
    }

    public boolean getCdmFlight()
    {
        return cdmFlight;
    }

    public boolean isCdmFlightNull()
    {
        return cdmFlightNull;
    }

    public void setCdmFlight(boolean cdmFlight)
    {
        this.cdmFlight = cdmFlight;
        cdmFlightNull = false;
    }

    public long getCobt()
    {
        return cobt;
    }

    public boolean isCobtNull()
    {
        return cobtNull;
    }

    public void setCobt(long cobt)
    {
        this.cobt = cobt;
        cobtNull = false;
    }

    public int getMostPenalisingRegulationAverageDelay()
    {
        return mostPenalisingRegulationAverageDelay;
    }

    public boolean isMostPenalisingRegulationAverageDelayNull()
    {
        return mostPenalisingRegulationAverageDelayNull;
    }

    public void setMostPenalisingRegulationAverageDelay(int mostPenalisingRegulationAverageDelay)
    {
        this.mostPenalisingRegulationAverageDelay = mostPenalisingRegulationAverageDelay;
        mostPenalisingRegulationAverageDelayNull = false;
    }

    public long getSitTime()
    {
        return sitTime;
    }

    public boolean isSitTimeNull()
    {
        return sitTimeNull;
    }

    public void setSitTime(long sitTime)
    {
        this.sitTime = sitTime;
        sitTimeNull = false;
    }

    public boolean getSuitableForManualImprovement()
    {
        return suitableForManualImprovement;
    }

    public boolean isSuitableForManualImprovementNull()
    {
        return suitableForManualImprovementNull;
    }

    public void setSuitableForManualImprovement(boolean suitableForManualImprovement)
    {
        this.suitableForManualImprovement = suitableForManualImprovement;
        suitableForManualImprovementNull = false;
    }
}
