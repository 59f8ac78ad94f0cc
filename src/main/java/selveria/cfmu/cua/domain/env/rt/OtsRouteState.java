/*
 * State of an OTS route: a direction and an array of OtsRouteInfo entries. It extends
 * EnvObjectState directly, not AbstractRouteState, so it carries none of the track, restriction or
 * vertical-limit fields used by the other route states.
 */
package selveria.cfmu.cua.domain.env.rt;

import selveria.cfmu.cua.domain.env.EnvObjectState;
import selveria.cfmu.cua.domain.env.OtsDirection;

/**
 * Domain value, written and read by OtsRouteStateMarshaller.
 */
public class OtsRouteState extends EnvObjectState
{
    private OtsDirection otsDirection;
    private OtsRouteInfo[] otsRouteInfo;

    public OtsDirection getOtsDirection()
    {
        return otsDirection;
    }

    public void setOtsDirection(OtsDirection otsDirection)
    {
        this.otsDirection = otsDirection;
    }

    public OtsRouteInfo[] getOtsRouteInfo()
    {
        return otsRouteInfo;
    }

    public void setOtsRouteInfo(OtsRouteInfo[] otsRouteInfo)
    {
        this.otsRouteInfo = otsRouteInfo;
    }
}
