/*
 * A leaf condition on a stretch of route, given by a route header, from and to point headers, two
 * offsets wef and til, and a vertical limit range. Like the airspace activation condition it
 * extends DACondition, so it may be used alone or inside a condition group. All six properties are
 * independent references, null until set.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.Offset;

/**
 * Domain value, written and read by DependentApplicabilityRouteAvailabilityMarshaller.
 */
public class DependentApplicabilityRouteAvailability extends DACondition
{
    private EnvObjectHeader route;
    /**
     * Nothing checks that the from and to points lie on the route or are distinct.
     */
    private EnvObjectHeader fromPoint;
    private EnvObjectHeader toPoint;
    private Offset wef;
    private Offset til;
    /**
     * Same AltitudeRange type as the crossing elements' vertical limits.
     */
    private AltitudeRange verticalLimit;

    public EnvObjectHeader getRoute()
    {
        return route;
    }

    public void setRoute(EnvObjectHeader route)
    {
        this.route = route;
    }

    public EnvObjectHeader getFromPoint()
    {
        return fromPoint;
    }

    public void setFromPoint(EnvObjectHeader fromPoint)
    {
        this.fromPoint = fromPoint;
    }

    public EnvObjectHeader getToPoint()
    {
        return toPoint;
    }

    public void setToPoint(EnvObjectHeader toPoint)
    {
        this.toPoint = toPoint;
    }

    public Offset getWef()
    {
        return wef;
    }

    public void setWef(Offset wef)
    {
        this.wef = wef;
    }

    public Offset getTil()
    {
        return til;
    }

    public void setTil(Offset til)
    {
        this.til = til;
    }

    public AltitudeRange getVerticalLimit()
    {
        return verticalLimit;
    }

    public void setVerticalLimit(AltitudeRange verticalLimit)
    {
        this.verticalLimit = verticalLimit;
    }
}
