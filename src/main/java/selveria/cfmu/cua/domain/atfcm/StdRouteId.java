/*
 * Wraps a StandardRouteId together with a ReroutingRouteType, so one object carries both the route
 * type and the from, to and sequence key.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by StdRouteIdMarshaller.
 */
public class StdRouteId
{
    private ReroutingRouteType routeType;
    /**
     * Both references start null and are set independently, so either may be present without the
     * other.
     */
    private StandardRouteId standardRouteId;

    public ReroutingRouteType getRouteType()
    {
        return routeType;
    }

    public void setRouteType(ReroutingRouteType routeType)
    {
        this.routeType = routeType;
    }

    public StandardRouteId getStandardRouteId()
    {
        return standardRouteId;
    }

    public void setStandardRouteId(StandardRouteId standardRouteId)
    {
        this.standardRouteId = standardRouteId;
    }
}
