/*
 * Carries what is known about one point of a four-dimensional trajectory: the point, its location,
 * a set of roles, a projection, the route segment, speed and level, and a stay item. Object fields
 * stay null until set; weight and systemGenerated are primitives, so each pairs with a flag that
 * records whether it was given.
 */
package selveria.cfmu.cua.domain.flight.shared;

import java.util.Set;

/**
 * Domain value, written and read by FourDimensionalTrajectoryPointMarshaller.
 */
public class FourDimensionalTrajectoryPoint
{
    private Point point;
    private FourDimensionalLocation location;
    /**
     * The Set is kept by reference, so any change made to that set object is seen through this
     * point; it is null until setRoles runs, which is distinct from an empty set.
     */
    private Set<FourDimensionalPointRole> roles;
    private LocationProjection projectedLocation;
    private RouteInfo routeSegment;
    private long weight;
    private boolean weightNull = true;
    private boolean systemGenerated;
    /**
     * Together with systemGenerated this gives three states: unset (flag true, value false),
     * explicitly false, and explicitly true.
     */
    private boolean systemGeneratedNull = true;
    private SpeedAndLevel speedAndLevelAtPoint;
    private StayItem stayItemAtPoint;

    public Point getPoint()
    {
        return point;
    }

    public void setPoint(Point point)
    {
        this.point = point;
    }

    public FourDimensionalLocation getLocation()
    {
        return location;
    }

    public void setLocation(FourDimensionalLocation location)
    {
        this.location = location;
    }

    public Set<FourDimensionalPointRole> getRoles()
    {
        return roles;
    }

    public void setRoles(Set<FourDimensionalPointRole> roles)
    {
        this.roles = roles;
    }

    public LocationProjection getProjectedLocation()
    {
        return projectedLocation;
    }

    public void setProjectedLocation(LocationProjection projectedLocation)
    {
        this.projectedLocation = projectedLocation;
    }

    public RouteInfo getRouteSegment()
    {
        return routeSegment;
    }

    public void setRouteSegment(RouteInfo routeSegment)
    {
        this.routeSegment = routeSegment;
    }

    public long getWeight()
    {
        return weight;
    }

    public boolean isWeightNull()
    {
        return weightNull;
    }

    public void setWeight(long weight)
    {
        // Clears weightNull on every call, so setWeight(0) records a weight of 0 as present.
        this.weight = weight;
        weightNull = false;
    }

    /**
     * Returns false both when unset and when set to false; check isSystemGeneratedNull to tell
     * them apart.
     */
    public boolean getSystemGenerated()
    {
        return systemGenerated;
    }

    public boolean isSystemGeneratedNull()
    {
        return systemGeneratedNull;
    }

    public void setSystemGenerated(boolean systemGenerated)
    {
        this.systemGenerated = systemGenerated;
        systemGeneratedNull = false;
    }

    public SpeedAndLevel getSpeedAndLevelAtPoint()
    {
        return speedAndLevelAtPoint;
    }

    public void setSpeedAndLevelAtPoint(SpeedAndLevel speedAndLevelAtPoint)
    {
        this.speedAndLevelAtPoint = speedAndLevelAtPoint;
    }

    public StayItem getStayItemAtPoint()
    {
        return stayItemAtPoint;
    }

    public void setStayItemAtPoint(StayItem stayItemAtPoint)
    {
        this.stayItemAtPoint = stayItemAtPoint;
    }
}
