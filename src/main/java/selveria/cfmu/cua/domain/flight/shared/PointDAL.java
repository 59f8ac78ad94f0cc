/*
 * Pairs a Point with a cumulative distance held as a long. The distance has a companion flag, so
 * an unset distance is told apart from 0.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by PointDALMarshaller.
 */
public class PointDAL
{
    private Point point;
    private long cumulativeDistance;
    /**
     * Starts true, and only setCumulativeDistance clears it. While it is true,
     * getCumulativeDistance returns 0.
     */
    private boolean cumulativeDistanceNull = true;

    public Point getPoint()
    {
        return point;
    }

    public void setPoint(Point point)
    {
        this.point = point;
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
