/*
 * One regulated route as an ordered list of FlightRoutingElement entries; the list starts null and
 * the setter keeps the caller's reference.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by FlightRestrictionRouteMarshaller.
 */
public final class FlightRestrictionRoute
{
    private List<FlightRoutingElement> routeElements;

    public List<FlightRoutingElement> getRouteElements()
    {
        return routeElements;
    }

    public void setRouteElements(List<FlightRoutingElement> routeElements)
    {
        this.routeElements = routeElements;
    }
}
