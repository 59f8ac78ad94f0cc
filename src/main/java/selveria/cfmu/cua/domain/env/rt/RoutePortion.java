/*
 * Stretch of a route given by the headers of its first and last points; subclasses add track or
 * CDR update data. Nothing here checks that the two points differ or are in order.
 */
package selveria.cfmu.cua.domain.env.rt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by RoutePortionMarshaller.
 */
public class RoutePortion
{
    private EnvObjectHeader firstPoint;
    private EnvObjectHeader lastPoint;

    public EnvObjectHeader getFirstPoint()
    {
        return firstPoint;
    }

    public void setFirstPoint(EnvObjectHeader firstPoint)
    {
        this.firstPoint = firstPoint;
    }

    public EnvObjectHeader getLastPoint()
    {
        return lastPoint;
    }

    public void setLastPoint(EnvObjectHeader lastPoint)
    {
        this.lastPoint = lastPoint;
    }
}
