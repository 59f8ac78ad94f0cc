/*
 * Extends BulkRun with an execution period, an in-progress flag and a run id. Each of the two
 * primitives has a companion flag that starts true and is cleared only by the matching setter, so
 * readers can tell an unset value from a real false or 0.
 */
package selveria.cfmu.cua.domain.flight.rpl;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by BulkExecutedRunMarshaller.
 */
public class BulkExecutedRun extends BulkRun
{
    private Period executionPeriod;
    private boolean inProgress;
    /**
     * Stays true until setInProgress runs. Nothing sets it back, so once a value is set it cannot
     * be marked absent again.
     */
    private boolean inProgressNull = true;
    private int runId;
    private boolean runIdNull = true;

    public Period getExecutionPeriod()
    {
        return executionPeriod;
    }

    public void setExecutionPeriod(Period executionPeriod)
    {
        this.executionPeriod = executionPeriod;
    }

    public boolean getInProgress()
    {
        return inProgress;
    }

    public boolean isInProgressNull()
    {
        return inProgressNull;
    }

    public void setInProgress(boolean inProgress)
    {
        this.inProgress = inProgress;
        inProgressNull = false;
    }

    public int getRunId()
    {
        return runId;
    }

    public boolean isRunIdNull()
    {
        return runIdNull;
    }

    public void setRunId(int runId)
    {
        this.runId = runId;
        runIdNull = false;
    }
}
