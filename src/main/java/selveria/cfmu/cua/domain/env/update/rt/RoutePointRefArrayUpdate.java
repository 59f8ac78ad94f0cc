/*
 * Wraps a RoutePointRef array, used as the complete track of AbstractRouteStateUpdate; no copy is
 * made on get or set.
 */
package selveria.cfmu.cua.domain.env.update.rt;

import selveria.cfmu.cua.domain.env.rt.RoutePointRef;

/**
 * Domain value, written and read by RoutePointRefArrayUpdateMarshaller.
 */
public class RoutePointRefArrayUpdate
{
    private RoutePointRef [] value;

    public RoutePointRef [] getValue()
    {
        return value;
    }

    public void setValue(RoutePointRef [] value)
    {
        this.value = value;
    }
}
