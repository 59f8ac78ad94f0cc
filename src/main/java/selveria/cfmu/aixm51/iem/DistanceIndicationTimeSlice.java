/*
 * Time slice pairing an integer distance with two string references, fix and navaidPoint, which
 * start null.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by DistanceIndicationTimeSliceMarshaller.
 */
public final class DistanceIndicationTimeSlice extends FeatureTimeSlice
{
    private int distance;
    /**
     * Tells an unset distance from a real 0: a new slice reads getDistance() 0 with this true,
     * setDistance(0) keeps 0 but turns this false, and nothing turns it back.
     */
    private boolean distanceNull = true;
    private String fix;
    private String navaidPoint;

    public int getDistance()
    {
        return distance;
    }

    public boolean isDistanceNull()
    {
        return distanceNull;
    }

    public void setDistance(int distance)
    {
        this.distance = distance;
        distanceNull = false;
    }

    public String getFix()
    {
        return fix;
    }

    public void setFix(String fix)
    {
        this.fix = fix;
    }

    public String getNavaidPoint()
    {
        return navaidPoint;
    }

    public void setNavaidPoint(String navaidPoint)
    {
        this.navaidPoint = navaidPoint;
    }
}
