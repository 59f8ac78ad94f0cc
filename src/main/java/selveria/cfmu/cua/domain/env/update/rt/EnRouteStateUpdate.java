/*
 * Adds a RouteCdrUpdateArrayUpdate of route portions to the track and vertical-limit fields
 * inherited from AbstractRouteStateUpdate.
 */
package selveria.cfmu.cua.domain.env.update.rt;

/**
 * Domain value, written and read by EnRouteStateUpdateMarshaller.
 */
public class EnRouteStateUpdate extends AbstractRouteStateUpdate
{
    private RouteCdrUpdateArrayUpdate routePortions;

    public RouteCdrUpdateArrayUpdate getRoutePortions()
    {
        return routePortions;
    }

    public void setRoutePortions(RouteCdrUpdateArrayUpdate routePortions)
    {
        this.routePortions = routePortions;
    }
}
