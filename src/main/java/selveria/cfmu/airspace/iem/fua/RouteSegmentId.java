/*
 * Describes one route segment by its two end points, each given both by bid and by UUID, plus a
 * tri-state navAid boolean for each end. The segment's own UUID comes from EntityId.
 * fromPointNavAid and toPointNavAid each pair with a ...Null flag that starts true and is cleared
 * only by the setter. getFromPointNavAid and getToPointNavAid therefore return false whether the
 * value is unset or set to false. The string fields are plain and may stay null.
 */
package selveria.cfmu.airspace.iem.fua;

/**
 * Domain value, written and read by RouteSegmentIdMarshaller.
 */
public class RouteSegmentId extends EntityId
{
    private String fromPointBid;
    private String fromPointUuid;
    private String toPointBid;
    private String toPointUuid;
    private boolean fromPointNavAid;
    /**
     * Example: on a new segment, isFromPointNavAidNull() is true. setFromPointNavAid(false) leaves
     * the getter at false but sets this flag to false, marking the value as given.
     */
    private boolean fromPointNavAidNull = true;
    private boolean toPointNavAid;
    private boolean toPointNavAidNull = true;

    public String getFromPointBid()
    {
        return fromPointBid;
    }

    public void setFromPointBid(String fromPointBid)
    {
        this.fromPointBid = fromPointBid;
    }

    public String getFromPointUuid()
    {
        return fromPointUuid;
    }

    public void setFromPointUuid(String fromPointUuid)
    {
        this.fromPointUuid = fromPointUuid;
    }

    public String getToPointBid()
    {
        return toPointBid;
    }

    public void setToPointBid(String toPointBid)
    {
        this.toPointBid = toPointBid;
    }

    public String getToPointUuid()
    {
        return toPointUuid;
    }

    public void setToPointUuid(String toPointUuid)
    {
        this.toPointUuid = toPointUuid;
    }

    public boolean getFromPointNavAid()
    {
        return fromPointNavAid;
    }

    public boolean isFromPointNavAidNull()
    {
        return fromPointNavAidNull;
    }

    public void setFromPointNavAid(boolean fromPointNavAid)
    {
        this.fromPointNavAid = fromPointNavAid;
        fromPointNavAidNull = false;
    }

    public boolean getToPointNavAid()
    {
        return toPointNavAid;
    }

    public boolean isToPointNavAidNull()
    {
        return toPointNavAidNull;
    }

    public void setToPointNavAid(boolean toPointNavAid)
    {
        this.toPointNavAid = toPointNavAid;
        toPointNavAidNull = false;
    }
}
