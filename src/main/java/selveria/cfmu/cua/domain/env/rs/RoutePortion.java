/*
 * Location element naming a portion of a route by three EnvObjectHeader values: a route reference
 * and two positioned objects. RouteTrackPortion extends it with vertical limits.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by RoutePortionMarshaller.
 */
public class RoutePortion extends LocationElement
{
    private EnvObjectHeader routeId;
    /**
     * The two positioned objects are set separately. Nothing here checks that they differ or that
     * they relate to routeId.
     */
    private EnvObjectHeader positionedObject1;
    private EnvObjectHeader positionedObject2;

    public EnvObjectHeader getRouteId()
    {
        return routeId;
    }

    public void setRouteId(EnvObjectHeader routeId)
    {
        this.routeId = routeId;
    }

    public EnvObjectHeader getPositionedObject1()
    {
        return positionedObject1;
    }

    public void setPositionedObject1(EnvObjectHeader positionedObject1)
    {
        this.positionedObject1 = positionedObject1;
    }

    public EnvObjectHeader getPositionedObject2()
    {
        return positionedObject2;
    }

    public void setPositionedObject2(EnvObjectHeader positionedObject2)
    {
        this.positionedObject2 = positionedObject2;
    }
}
