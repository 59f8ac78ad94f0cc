/*
 * Snapshot of a bulk processor: its status plus the last and in-process run ids. The ids are
 * primitive ints, so absence is tracked by lastRunIdNull and inProcessIdNull, which start true and
 * are cleared only by their setters.
 */
package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Domain value, written and read by BulkProcessorStateMarshaller.
 */
public class BulkProcessorState
{
    private BulkProcessorStatus bulkProcessorStatus;
    private int lastRunId;
    private boolean lastRunIdNull = true;
    /**
     * Reads 0 until set, so a real id of 0 can be told apart only through isInProcessIdNull.
     */
    private int inProcessId;
    private boolean inProcessIdNull = true;

    public BulkProcessorStatus getBulkProcessorStatus()
    {
        return bulkProcessorStatus;
    }

    public void setBulkProcessorStatus(BulkProcessorStatus bulkProcessorStatus)
    {
        this.bulkProcessorStatus = bulkProcessorStatus;
    }

    public int getLastRunId()
    {
        return lastRunId;
    }

    public boolean isLastRunIdNull()
    {
        return lastRunIdNull;
    }

    public void setLastRunId(int lastRunId)
    {
        this.lastRunId = lastRunId;
        lastRunIdNull = false;
    }

    public int getInProcessId()
    {
        return inProcessId;
    }

    public boolean isInProcessIdNull()
    {
        return inProcessIdNull;
    }

    public void setInProcessId(int inProcessId)
    {
        this.inProcessId = inProcessId;
        inProcessIdNull = false;
    }
}
