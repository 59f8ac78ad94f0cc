/*
 * Abstract base shared by BulkExecutedRun and BulkScheduledRun, holding a run type and a base run
 * id. baseRunIdNull starts true, and only setBaseRunId clears it.
 */
package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Domain value, written and read by BulkRunMarshaller.
 */
public abstract class BulkRun
{
    private BulkRunType bulkRunType;
    private int baseRunId;
    private boolean baseRunIdNull = true;

    public BulkRunType getBulkRunType()
    {
        return bulkRunType;
    }

    public void setBulkRunType(BulkRunType bulkRunType)
    {
        this.bulkRunType = bulkRunType;
    }

    public int getBaseRunId()
    {
        return baseRunId;
    }

    public boolean isBaseRunIdNull()
    {
        return baseRunIdNull;
    }

    public void setBaseRunId(int baseRunId)
    {
        this.baseRunId = baseRunId;
        baseRunIdNull = false;
    }
}
