/*
 * Identifies a route segment by a RouteHeader plus a PointHeader at each end. UuidMappingDetail
 * holds it as its RouteSegment branch through setRouteSegment. All three fields start null, and
 * nothing here checks that the points belong to the route.
 */
package selveria.cfmu.cua.domain.env.common;

import selveria.cfmu.airspace.iem.PointHeader;
import selveria.cfmu.airspace.iem.RouteHeader;

/**
 * Domain value, written and read by RouteSegmentUuidMappingMarshaller.
 */
public class RouteSegmentUuidMapping
{
    private RouteHeader route;
    private PointHeader fromPoint;
    private PointHeader toPoint;

    public RouteHeader getRoute()
    {
        return route;
    }

    public void setRoute(RouteHeader route)
    {
        this.route = route;
    }

    public PointHeader getFromPoint()
    {
        return fromPoint;
    }

    public void setFromPoint(PointHeader fromPoint)
    {
        this.fromPoint = fromPoint;
    }

    public PointHeader getToPoint()
    {
        return toPoint;
    }

    public void setToPoint(PointHeader toPoint)
    {
        this.toPoint = toPoint;
    }
}
