/*
 * RoutePortion plus an AltitudeRange, so a track portion carries the route, its two positioned
 * objects and its vertical limits.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.cua.domain.AltitudeRange;

/**
 * Domain value, written and read by RouteTrackPortionMarshaller.
 */
public class RouteTrackPortion extends RoutePortion
{
    private AltitudeRange verticalLimits;

    public AltitudeRange getVerticalLimits()
    {
        return verticalLimits;
    }

    public void setVerticalLimits(AltitudeRange verticalLimits)
    {
        this.verticalLimits = verticalLimits;
    }
}
