/*
 * Pairs an ICAO route string with a RouteKind; both fields start null and are set independently.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by RouteInfoMarshaller.
 */
public class RouteInfo
{
    private String icaoRoute;
    private RouteKind routeKind;

    public String getIcaoRoute()
    {
        return icaoRoute;
    }

    public void setIcaoRoute(String icaoRoute)
    {
        this.icaoRoute = icaoRoute;
    }

    public RouteKind getRouteKind()
    {
        return routeKind;
    }

    public void setRouteKind(RouteKind routeKind)
    {
        this.routeKind = routeKind;
    }
}
