/*
 * Route state that adds an array of RouteCdrUpdate portions, each a route portion with its own CDR
 * update data.
 */
package selveria.cfmu.cua.domain.env.rt;

/**
 * Domain value, written and read by EnRouteStateMarshaller.
 */
public class EnRouteState extends RouteState
{
    private RouteCdrUpdate[] routePortions;

    public RouteCdrUpdate[] getRoutePortions()
    {
        return routePortions;
    }

    public void setRoutePortions(RouteCdrUpdate[] routePortions)
    {
        this.routePortions = routePortions;
    }
}
