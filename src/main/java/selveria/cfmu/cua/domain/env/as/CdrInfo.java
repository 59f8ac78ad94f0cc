/*
 * Mutable bean grouping a route header, an altitude range and two point headers, the from point
 * and the to point. It stands alone with no base class, and no check ties the four fields
 * together, so any of them can be null independently.
 */
package selveria.cfmu.cua.domain.env.as;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.AltitudeRange;

/**
 * Domain value, written and read by CdrInfoMarshaller.
 */
public class CdrInfo
{
    private EnvObjectHeader routeId;
    /**
     * Null until setAltitudeRange is called; the AltitudeRange object is held by reference, not
     * copied.
     */
    private AltitudeRange altitudeRange;
    /**
     * The from and to headers are separate fields; nothing here checks that they differ or that
     * both are present.
     */
    private EnvObjectHeader fromPointId;
    private EnvObjectHeader toPointId;

    public EnvObjectHeader getRouteId()
    {
        return routeId;
    }

    public void setRouteId(EnvObjectHeader routeId)
    {
        this.routeId = routeId;
    }

    public AltitudeRange getAltitudeRange()
    {
        return altitudeRange;
    }

    public void setAltitudeRange(AltitudeRange altitudeRange)
    {
        this.altitudeRange = altitudeRange;
    }

    public EnvObjectHeader getFromPointId()
    {
        return fromPointId;
    }

    public void setFromPointId(EnvObjectHeader fromPointId)
    {
        this.fromPointId = fromPointId;
    }

    public EnvObjectHeader getToPointId()
    {
        return toPointId;
    }

    public void setToPointId(EnvObjectHeader toPointId)
    {
        this.toPointId = toPointId;
    }
}
