/*
 * One CDR update entry of a NonOtsRoute, spanning the route between a first and a last reference,
 * with an applicability period, a flight-level range and an update type. It uses the same
 * AltitudeRange and RouteCdrUpdateType types as ElementaryRoutePortion but names them flRange and
 * type, and its period applicability rather than validityPeriod.
 */
package selveria.cfmu.cua.domain.env.map;

import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.RouteCdrUpdateType;

/**
 * Domain value, written and read by RouteCdrUpdateMarshaller.
 */
public class RouteCdrUpdate
{
    private EnvObjectRef firstPoint;
    private EnvObjectRef lastPoint;
    private Period applicability;
    private AltitudeRange flRange;
    /**
     * Starts null and stays null until setType runs. There is no null flag because a reference can
     * already be null.
     */
    private RouteCdrUpdateType type;

    public EnvObjectRef getFirstPoint()
    {
        return firstPoint;
    }

    public void setFirstPoint(EnvObjectRef firstPoint)
    {
        this.firstPoint = firstPoint;
    }

    public EnvObjectRef getLastPoint()
    {
        return lastPoint;
    }

    public void setLastPoint(EnvObjectRef lastPoint)
    {
        this.lastPoint = lastPoint;
    }

    public Period getApplicability()
    {
        return applicability;
    }

    public void setApplicability(Period applicability)
    {
        this.applicability = applicability;
    }

    public AltitudeRange getFlRange()
    {
        return flRange;
    }

    public void setFlRange(AltitudeRange flRange)
    {
        this.flRange = flRange;
    }

    public RouteCdrUpdateType getType()
    {
        return type;
    }

    public void setType(RouteCdrUpdateType type)
    {
        this.type = type;
    }
}
