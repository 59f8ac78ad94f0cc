/*
 * Holds a current counter and a maximum limit as primitive ints, and tracks for each whether it
 * was ever set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by SlotSwapCounterMarshaller.
 */
public class SlotSwapCounter
{
    private int currentCounter;
    /**
     * Starts true and only setCurrentCounter clears it. No method sets it back, so a set value can
     * never be marked absent again.
     */
    private boolean currentCounterNull = true;
    private int maxLimit;
    private boolean maxLimitNull = true;

    /**
     * Returns 0 while unset, so call isCurrentCounterNull to tell that apart from a real zero.
     */
    public int getCurrentCounter()
    {
        return currentCounter;
    }

    public boolean isCurrentCounterNull()
    {
        return currentCounterNull;
    }

    public void setCurrentCounter(int currentCounter)
    {
        this.currentCounter = currentCounter;
        currentCounterNull = false;
    }

    public int getMaxLimit()
    {
        return maxLimit;
    }

    public boolean isMaxLimitNull()
    {
        return maxLimitNull;
    }

    public void setMaxLimit(int maxLimit)
    {
        this.maxLimit = maxLimit;
        maxLimitNull = false;
    }
}
