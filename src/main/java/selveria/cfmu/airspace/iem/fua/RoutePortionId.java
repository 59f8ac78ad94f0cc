/*
 * Identifies a part of a route by the route's bid and the bids of its from and to points, plus the
 * RouteSegmentId entries that make it up. The class keeps these fields independent of one another,
 * so setting one never touches another. The segments array is stored as passed, and any field may
 * be null.
 */
package selveria.cfmu.airspace.iem.fua;

/**
 * Domain value, written and read by RoutePortionIdMarshaller.
 */
public class RoutePortionId
{
    private String routeBid;
    private String fromPointBid;
    private String toPointBid;
    private RouteSegmentId[] segments;

    public String getRouteBid()
    {
        return routeBid;
    }

    public void setRouteBid(String routeBid)
    {
        this.routeBid = routeBid;
    }

    public String getFromPointBid()
    {
        return fromPointBid;
    }

    public void setFromPointBid(String fromPointBid)
    {
        this.fromPointBid = fromPointBid;
    }

    public String getToPointBid()
    {
        return toPointBid;
    }

    public void setToPointBid(String toPointBid)
    {
        this.toPointBid = toPointBid;
    }

    public RouteSegmentId[] getSegments()
    {
        return segments;
    }

    public void setSegments(RouteSegmentId[] segments)
    {
        this.segments = segments;
    }
}
