/*
 * Route header with a business id, a route type and the route's two end points. The end points are
 * BasicEnvObjectHeader objects, so each carries its own type, business id, uuid and uid.
 */
package selveria.cfmu.airspace.iem;

/**
 * Domain value, written and read by RouteHeaderMarshaller.
 */
public final class RouteHeader extends EnvObjectHeader
{
    private String businessId;
    private RouteType routeType;
    /**
     * First and last point are set separately. Nothing checks that both are present or that they
     * differ, and both objects are held by reference.
     */
    private BasicEnvObjectHeader firstPoint;
    private BasicEnvObjectHeader lastPoint;

    public String getBusinessId()
    {
        return businessId;
    }

    public void setBusinessId(String businessId)
    {
        this.businessId = businessId;
    }

    public RouteType getRouteType()
    {
        return routeType;
    }

    public void setRouteType(RouteType routeType)
    {
        this.routeType = routeType;
    }

    public BasicEnvObjectHeader getFirstPoint()
    {
        return firstPoint;
    }

    public void setFirstPoint(BasicEnvObjectHeader firstPoint)
    {
        this.firstPoint = firstPoint;
    }

    public BasicEnvObjectHeader getLastPoint()
    {
        return lastPoint;
    }

    public void setLastPoint(BasicEnvObjectHeader lastPoint)
    {
        this.lastPoint = lastPoint;
    }
}
