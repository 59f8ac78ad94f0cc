/*
 * Wraps a RouteCdrUpdate array as one update value, used for the route portions of
 * EnRouteStateUpdate; the array is stored and returned by reference.
 */
package selveria.cfmu.cua.domain.env.update.rt;

import selveria.cfmu.cua.domain.env.rt.RouteCdrUpdate;

/**
 * Domain value, written and read by RouteCdrUpdateArrayUpdateMarshaller.
 */
public class RouteCdrUpdateArrayUpdate
{
    private RouteCdrUpdate [] value;

    public RouteCdrUpdate [] getValue()
    {
        return value;
    }

    public void setValue(RouteCdrUpdate [] value)
    {
        this.value = value;
    }
}
