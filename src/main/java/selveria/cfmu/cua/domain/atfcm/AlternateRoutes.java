/*
 * Holds an array of StdRt entries and an optional integer limit named maxRoutesForTry. A companion
 * flag tracks whether that limit has been given.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AlternateRoutesMarshaller.
 */
public class AlternateRoutes
{
    private StdRt[] srList;
    private int maxRoutesForTry;
    /**
     * Stays true until setMaxRoutesForTry runs. While it is true, getMaxRoutesForTry returns 0.
     */
    private boolean maxRoutesForTryNull = true;

    public StdRt[] getSrList()
    {
        return srList;
    }

    public void setSrList(StdRt[] srList)
    {
        this.srList = srList;
    }

    public int getMaxRoutesForTry()
    {
        return maxRoutesForTry;
    }

    public boolean isMaxRoutesForTryNull()
    {
        return maxRoutesForTryNull;
    }

    public void setMaxRoutesForTry(int maxRoutesForTry)
    {
        this.maxRoutesForTry = maxRoutesForTry;
        maxRoutesForTryNull = false;
    }
}
