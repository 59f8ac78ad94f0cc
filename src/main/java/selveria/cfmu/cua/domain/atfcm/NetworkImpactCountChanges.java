/*
 * Holds a before and an after ShortFlightRate for one count so a reader can compare them. Each is
 * a separate nullable reference, and neither setter touches the other.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NetworkImpactCountChangesMarshaller.
 */
public class NetworkImpactCountChanges
{
    private ShortFlightRate beforeCount;
    private ShortFlightRate afterCount;

    public ShortFlightRate getBeforeCount()
    {
        return beforeCount;
    }

    public void setBeforeCount(ShortFlightRate beforeCount)
    {
        this.beforeCount = beforeCount;
    }

    public ShortFlightRate getAfterCount()
    {
        return afterCount;
    }

    public void setAfterCount(ShortFlightRate afterCount)
    {
        this.afterCount = afterCount;
    }
}
