/*
 * Reply holding a query period, a TV id, a traffic type, a start time, a step and arrays of
 * selected capacities and flows. Object fields use null for "not set". The int step has no null,
 * so a boolean flag records whether a value was given.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by DbrVolCountsFlowMarshaller.
 */
public class DbrVolCountsFlow extends Reply
{
    private QueryPeriod queryPeriod;
    private String tvId;
    private TrafficType trafficType;
    private TimeHHMM startTime;
    /**
     * Defaults to 0; read it only when isStepNull() is false, because an unset step and a step of
     * 0 both return 0.
     */
    private int step;
    /**
     * Starts true and is cleared only by setStep; no method sets it back, so once a step is given
     * it stays present.
     */
    private boolean stepNull = true;
    private SelectedCapacity[] selectedCapacities;
    private SelectedFlows[] selectedFlows;

    public QueryPeriod getQueryPeriod()
    {
        return queryPeriod;
    }

    public void setQueryPeriod(QueryPeriod queryPeriod)
    {
        this.queryPeriod = queryPeriod;
    }

    public String getTvId()
    {
        return tvId;
    }

    public void setTvId(String tvId)
    {
        this.tvId = tvId;
    }

    public TrafficType getTrafficType()
    {
        return trafficType;
    }

    public void setTrafficType(TrafficType trafficType)
    {
        this.trafficType = trafficType;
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
     * Example: a new instance has getStep() == 0 and isStepNull() true; after setStep(0),
     * getStep() is still 0 but isStepNull() is false.
     */
    public void setStep(int step)
    {
        this.step = step;
        stepNull = false;
    }

    public SelectedCapacity[] getSelectedCapacities()
    {
        return selectedCapacities;
    }

    public void setSelectedCapacities(SelectedCapacity[] selectedCapacities)
    {
        this.selectedCapacities = selectedCapacities;
    }

    public SelectedFlows[] getSelectedFlows()
    {
        return selectedFlows;
    }

    public void setSelectedFlows(SelectedFlows[] selectedFlows)
    {
        this.selectedFlows = selectedFlows;
    }
}
