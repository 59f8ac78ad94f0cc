/*
 * Holds six integer counters of a reprocessing: invalid, reprocessed, total in system, total to
 * reprocess, unchanged and updated. Each has a Null flag that starts true and is cleared only by
 * its own setter, so a caller can fill any subset. No counter is derived from another, and the
 * class stores whatever values it is given.
 */
package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Domain value, written and read by ReprocessingCountersMarshaller.
 */
public class ReprocessingCounters
{
    /**
     * Unset counters read 0, so check isInvalidNull before treating 0 as a real count.
     */
    private int invalid;
    private boolean invalidNull = true;
    private int reprocessed;
    private boolean reprocessedNull = true;
    private int totalInSystem;
    private boolean totalInSystemNull = true;
    /**
     * Nothing ties totalToReprocess to the other counts. For example, totalToReprocess 10 with
     * unchanged 4, updated 3 and invalid 2 is accepted even though those three sum to 9.
     */
    private int totalToReprocess;
    private boolean totalToReprocessNull = true;
    private int unchanged;
    private boolean unchangedNull = true;
    private int updated;
    private boolean updatedNull = true;

    public int getInvalid()
    {
        return invalid;
    }

    public boolean isInvalidNull()
    {
        return invalidNull;
    }

    /**
     * Setters accept any int, negatives included, and calling one twice simply overwrites the
     * value.
     */
    public void setInvalid(int invalid)
    {
        this.invalid = invalid;
        invalidNull = false;
    }

    public int getReprocessed()
    {
        return reprocessed;
    }

    public boolean isReprocessedNull()
    {
        return reprocessedNull;
    }

    public void setReprocessed(int reprocessed)
    {
        this.reprocessed = reprocessed;
        reprocessedNull = false;
    }

    public int getTotalInSystem()
    {
        return totalInSystem;
    }

    public boolean isTotalInSystemNull()
    {
        return totalInSystemNull;
    }

    public void setTotalInSystem(int totalInSystem)
    {
        this.totalInSystem = totalInSystem;
        totalInSystemNull = false;
    }

    public int getTotalToReprocess()
    {
        return totalToReprocess;
    }

    public boolean isTotalToReprocessNull()
    {
        return totalToReprocessNull;
    }

    public void setTotalToReprocess(int totalToReprocess)
    {
        this.totalToReprocess = totalToReprocess;
        totalToReprocessNull = false;
    }

    public int getUnchanged()
    {
        return unchanged;
    }

    public boolean isUnchangedNull()
    {
        return unchangedNull;
    }

    public void setUnchanged(int unchanged)
    {
        this.unchanged = unchanged;
        unchangedNull = false;
    }

    public int getUpdated()
    {
        return updated;
    }

    public boolean isUpdatedNull()
    {
        return updatedNull;
    }

    public void setUpdated(int updated)
    {
        this.updated = updated;
        updatedNull = false;
    }
}
