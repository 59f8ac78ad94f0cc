/*
 * Pairs an aerodrome string with a long cumulative distance. The distance has a companion flag
 * that starts true and is cleared by the setter, so an unset distance, which reads as 0, differs
 * from a stored 0.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by AerodromeDALMarshaller.
 */
public class AerodromeDAL
{
    private String aerodrome;
    /**
     * A long, unlike the int counters in the other beans; no sign or range check is made.
     */
    private long cumulativeDistance;
    private boolean cumulativeDistanceNull = true;

    public String getAerodrome()
    {
        return aerodrome;
    }

    public void setAerodrome(String aerodrome)
    {
        this.aerodrome = aerodrome;
    }

    public long getCumulativeDistance()
    {
        return cumulativeDistance;
    }

    public boolean isCumulativeDistanceNull()
    {
        return cumulativeDistanceNull;
    }

    public void setCumulativeDistance(long cumulativeDistance)
    {
        this.cumulativeDistance = cumulativeDistance;
        cumulativeDistanceNull = false;
    }
}
