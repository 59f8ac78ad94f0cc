/*
 * Pairs a ChangePointInfo with an optional long. Because a primitive cannot hold null, a separate
 * flag records whether that long has ever been set.
 */
package selveria.cfmu.cua.domain.env.common;

/**
 * Domain value, written and read by ChangePointInfoWithPreviousMarshaller.
 */
public class ChangePointInfoWithPrevious
{
    private ChangePointInfo cp;
    private long previous;
    /**
     * Starts true, and only setPrevious clears it. Once cleared, nothing marks the value absent
     * again.
     */
    private boolean previousNull = true;

    public ChangePointInfo getCp()
    {
        return cp;
    }

    public void setCp(ChangePointInfo cp)
    {
        this.cp = cp;
    }

    public long getPrevious()
    {
        return previous;
    }

    public boolean isPreviousNull()
    {
        return previousNull;
    }

    public void setPrevious(long previous)
    {
        this.previous = previous;
        previousNull = false;
    }
}
