/*
 * State change for an Ots route that extends EnvObjectStateUpdate directly rather than
 * AbstractRouteStateUpdate, so it carries none of the track or vertical-limit fields.
 */
package selveria.cfmu.cua.domain.env.update.rt;

import selveria.cfmu.cua.domain.env.update.EnvObjectStateUpdate;
import selveria.cfmu.cua.domain.env.update.OtsDirectionUpdate;

/**
 * Domain value, written and read by OtsRouteStateUpdateMarshaller.
 */
public class OtsRouteStateUpdate extends EnvObjectStateUpdate
{
    private OtsDirectionUpdate otsDirection;
    /**
     * This is an array wrapper rather than a bare array; it is stored by reference, and null is
     * accepted.
     */
    private OtsRouteInfoArrayUpdate otsRouteInfo;

    public OtsDirectionUpdate getOtsDirection()
    {
        return otsDirection;
    }

    public void setOtsDirection(OtsDirectionUpdate otsDirection)
    {
        this.otsDirection = otsDirection;
    }

    public OtsRouteInfoArrayUpdate getOtsRouteInfo()
    {
        return otsRouteInfo;
    }

    public void setOtsRouteInfo(OtsRouteInfoArrayUpdate otsRouteInfo)
    {
        this.otsRouteInfo = otsRouteInfo;
    }
}
