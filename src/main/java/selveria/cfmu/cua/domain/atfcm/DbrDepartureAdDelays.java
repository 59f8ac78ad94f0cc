/*
 * Reply value holding a query period, a string adId, a TimeHHMM start time, an optional int step
 * and an array of departure delay entries. The object fields read null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by DbrDepartureAdDelaysMarshaller.
 */
public class DbrDepartureAdDelays extends Reply
{
    private QueryPeriod queryPeriod;
    private String adId;
    private TimeHHMM startTime;
    private int step;
    /**
     * True until setStep runs, and never reset. It lets a caller tell an unset step, which getStep
     * reports as 0, from a step explicitly set to 0.
     */
    private boolean stepNull = true;
    private DepartureAdDelay[] departureDelays;

    public QueryPeriod getQueryPeriod()
    {
        return queryPeriod;
    }

    public void setQueryPeriod(QueryPeriod queryPeriod)
    {
        this.queryPeriod = queryPeriod;
    }

    public String getAdId()
    {
        return adId;
    }

    public void setAdId(String adId)
    {
        this.adId = adId;
    }

    public TimeHHMM getStartTime()
    {
        return startTime;
    }

    public void setStartTime(TimeHHMM startTime)
    {
        this.startTime = startTime;
    }

    public int getStep()
    {
        return step;
    }

    public boolean isStepNull()
    {
        return stepNull;
    }

    /**
     * For example, setStep(15) makes getStep return 15 and isStepNull return false.
     */
    public void setStep(int step)
    {
        this.step = step;
        stepNull = false;
    }

    public DepartureAdDelay[] getDepartureDelays()
    {
        return departureDelays;
    }

    public void setDepartureDelays(DepartureAdDelay[] departureDelays)
    {
        this.departureDelays = departureDelays;
    }
}
