/*
 * Abstract base holding a group name and two optional int limits, maxBuffered and maxParallel,
 * each paired with a flag that stays true until its setter runs. ATFCMSDynamicBackendGroup extends
 * it without adding members.
 */
package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by DynamicBackendGroupMarshaller.
 */
public abstract class DynamicBackendGroup
{
    private String name;
    private int maxBuffered;
    private boolean maxBufferedNull = true;
    private int maxParallel;
    private boolean maxParallelNull = true;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Returns 0 while unset. setMaxBuffered(0) gives the same value but clears the flag, so read
     * isMaxBufferedNull to tell the two apart.
     */
    public int getMaxBuffered()
    {
        return maxBuffered;
    }

    public boolean isMaxBufferedNull()
    {
        return maxBufferedNull;
    }

    public void setMaxBuffered(int maxBuffered)
    {
        this.maxBuffered = maxBuffered;
        maxBufferedNull = false;
    }

    public int getMaxParallel()
    {
        return maxParallel;
    }

    public boolean isMaxParallelNull()
    {
        return maxParallelNull;
    }

    public void setMaxParallel(int maxParallel)
    {
        this.maxParallel = maxParallel;
        maxParallelNull = false;
    }
}
