/*
 * Binds a NonOtsRoute to its ElementaryRoutePortion array and inherits uid, bid and validity
 * period from TemporalObject. The portions array is kept by reference, not copied.
 */
package selveria.cfmu.cua.domain.env.map;

/**
 * Domain value, written and read by ExpandedNonOtsRouteMarshaller.
 */
public class ExpandedNonOtsRoute extends TemporalObject
{
    private NonOtsRoute route;
    private ElementaryRoutePortion[] expandedPortions;

    public NonOtsRoute getRoute()
    {
        return route;
    }

    public void setRoute(NonOtsRoute route)
    {
        this.route = route;
    }

    public ElementaryRoutePortion[] getExpandedPortions()
    {
        return expandedPortions;
    }

    public void setExpandedPortions(ElementaryRoutePortion[] expandedPortions)
    {
        this.expandedPortions = expandedPortions;
    }
}
