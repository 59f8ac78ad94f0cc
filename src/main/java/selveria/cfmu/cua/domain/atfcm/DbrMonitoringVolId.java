/*
 * Reply subtype holding a query period, two optional integer steps and a monitored traffic-volume
 * list. Each int has a companion flag that starts true and is cleared by its setter, so an
 * explicit zero can be told apart from a value never set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrMonitoringVolIdMarshaller.
 */
public class DbrMonitoringVolId extends Reply
{
    private QueryPeriod queryPeriod;
    private int tvLoadStep;
    /**
     * Stays true until setTvLoadStep runs; no method sets it back, so once given a value the step
     * cannot return to absent.
     */
    private boolean tvLoadStepNull = true;
    private int regDelayStep;
    private boolean regDelayStepNull = true;
    private MonitoredTVList monitoredTVs;

    public QueryPeriod getQueryPeriod()
    {
        return queryPeriod;
    }

    public void setQueryPeriod(QueryPeriod queryPeriod)
    {
        this.queryPeriod = queryPeriod;
    }

    /**
     * Returns 0 when never set; check isTvLoadStepNull first, since after setTvLoadStep(0) this
     * also returns 0 but the flag is false.
     */
    public int getTvLoadStep()
    {
        return tvLoadStep;
    }

    public boolean isTvLoadStepNull()
    {
        return tvLoadStepNull;
    }

    public void setTvLoadStep(int tvLoadStep)
    {
        this.tvLoadStep = tvLoadStep;
        tvLoadStepNull = false;
    }

    public int getRegDelayStep()
    {
        return regDelayStep;
    }

    public boolean isRegDelayStepNull()
    {
        return regDelayStepNull;
    }

    public void setRegDelayStep(int regDelayStep)
    {
        this.regDelayStep = regDelayStep;
        regDelayStepNull = false;
    }

    public MonitoredTVList getMonitoredTVs()
    {
        return monitoredTVs;
    }

    public void setMonitoredTVs(MonitoredTVList monitoredTVs)
    {
        this.monitoredTVs = monitoredTVs;
    }
}
