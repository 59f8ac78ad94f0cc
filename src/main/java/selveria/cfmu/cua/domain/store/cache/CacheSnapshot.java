/*
 * Records six long statistics of a cache, each paired with a flag that tells whether the value was
 * ever set. Every flag starts true, and only the matching setter clears it. No method sets a flag
 * back to true, so a value that has been set stays marked as present.
 */
package selveria.cfmu.cua.domain.store.cache;

/**
 * Domain value, written and read by CacheSnapshotMarshaller.
 */
public class CacheSnapshot
{
    private long count;
    /**
     * The long fields default to 0, so this flag is what separates an unset value from a real
     * zero. A new snapshot returns 0 from getCount() with isCountNull() true, while after
     * setCount(0) the same 0 comes with isCountNull() false.
     */
    private boolean countNull = true;
    private long totalSize;
    private boolean totalSizeNull = true;
    private long oldestAccess;
    private boolean oldestAccessNull = true;
    private long newestAccess;
    private boolean newestAccessNull = true;
    private long highestHit;
    private boolean highestHitNull = true;
    private long lowestHit;
    private boolean lowestHitNull = true;

    public long getCount()
    {
        return count;
    }

    public boolean isCountNull()
    {
        return countNull;
    }

    public void setCount(long count)
    {
        this.count = count;
        // The flag is cleared after the assignment for every value, including 0 and negatives,
        // because the setter does not check its argument.
        countNull = false;
    }

    public long getTotalSize()
    {
        return totalSize;
    }

    public boolean isTotalSizeNull()
    {
        return totalSizeNull;
    }

    public void setTotalSize(long totalSize)
    {
        this.totalSize = totalSize;
        totalSizeNull = false;
    }

    public long getOldestAccess()
    {
        return oldestAccess;
    }

    public boolean isOldestAccessNull()
    {
        return oldestAccessNull;
    }

    public void setOldestAccess(long oldestAccess)
    {
        this.oldestAccess = oldestAccess;
        oldestAccessNull = false;
    }

    public long getNewestAccess()
    {
        return newestAccess;
    }

    public boolean isNewestAccessNull()
    {
        return newestAccessNull;
    }

    public void setNewestAccess(long newestAccess)
    {
        this.newestAccess = newestAccess;
        newestAccessNull = false;
    }

    public long getHighestHit()
    {
        return highestHit;
    }

    public boolean isHighestHitNull()
    {
        return highestHitNull;
    }

    public void setHighestHit(long highestHit)
    {
        this.highestHit = highestHit;
        highestHitNull = false;
    }

    public long getLowestHit()
    {
        return lowestHit;
    }

    public boolean isLowestHitNull()
    {
        return lowestHitNull;
    }

    public void setLowestHit(long lowestHit)
    {
        this.lowestHit = lowestHit;
        lowestHitNull = false;
    }
}
