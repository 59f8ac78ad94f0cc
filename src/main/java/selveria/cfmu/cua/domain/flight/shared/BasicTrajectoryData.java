/*
 * Bundles trajectory summary data: an optional take-off weight, four arrays of Relative4DPoint for
 * the climb and descent boundary points, and a DistanceAtLocation. The weight is a primitive long,
 * so an extra flag records whether it was ever set. The arrays and the nested object simply stay
 * null until assigned.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by BasicTrajectoryDataMarshaller.
 */
public class BasicTrajectoryData
{
    private long takeOffWeight;
    /**
     * True until setTakeOffWeight runs; a weight of 0 while this flag is still true means absent,
     * not zero.
     */
    private boolean takeOffWeightNull = true;
    /**
     * Each of the four boundary fields is an array rather than a single point, so one boundary can
     * hold more than one entry; all four arrays are kept by reference.
     */
    private Relative4DPoint[] topOfClimb;
    private Relative4DPoint[] topOfDescent;
    private Relative4DPoint[] bottomOfClimb;
    private Relative4DPoint[] bottomOfDescent;
    private DistanceAtLocation distanceAtLocationInfo;

    public long getTakeOffWeight()
    {
        return takeOffWeight;
    }

    public boolean isTakeOffWeightNull()
    {
        return takeOffWeightNull;
    }

    public void setTakeOffWeight(long takeOffWeight)
    {
        this.takeOffWeight = takeOffWeight;
        takeOffWeightNull = false;
    }

    public Relative4DPoint[] getTopOfClimb()
    {
        return topOfClimb;
    }

    public void setTopOfClimb(Relative4DPoint[] topOfClimb)
    {
        this.topOfClimb = topOfClimb;
    }

    public Relative4DPoint[] getTopOfDescent()
    {
        return topOfDescent;
    }

    public void setTopOfDescent(Relative4DPoint[] topOfDescent)
    {
        this.topOfDescent = topOfDescent;
    }

    public Relative4DPoint[] getBottomOfClimb()
    {
        return bottomOfClimb;
    }

    public void setBottomOfClimb(Relative4DPoint[] bottomOfClimb)
    {
        this.bottomOfClimb = bottomOfClimb;
    }

    public Relative4DPoint[] getBottomOfDescent()
    {
        return bottomOfDescent;
    }

    public void setBottomOfDescent(Relative4DPoint[] bottomOfDescent)
    {
        this.bottomOfDescent = bottomOfDescent;
    }

    public DistanceAtLocation getDistanceAtLocationInfo()
    {
        return distanceAtLocationInfo;
    }

    public void setDistanceAtLocationInfo(DistanceAtLocation distanceAtLocationInfo)
    {
        this.distanceAtLocationInfo = distanceAtLocationInfo;
    }
}
