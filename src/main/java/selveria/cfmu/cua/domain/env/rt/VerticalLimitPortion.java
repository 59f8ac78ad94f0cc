/*
 * Ties an altitude range to the stretch of a route bounded by a first and a last point, together
 * with the day and time table saying when it applies. All four fields are plain references with
 * null meaning absent; nothing checks that both points are set or that they differ.
 */
package selveria.cfmu.cua.domain.env.rt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.SpecialDayTimeTable;

/**
 * Domain value, written and read by VerticalLimitPortionMarshaller.
 */
public class VerticalLimitPortion
{
    private EnvObjectHeader firstPoint;
    private EnvObjectHeader lastPoint;
    private AltitudeRange flRange;
    /**
     * Stored by reference, so a caller that changes the table afterwards changes this portion too.
     */
    private SpecialDayTimeTable applicability;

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

    public AltitudeRange getFlRange()
    {
        return flRange;
    }

    public void setFlRange(AltitudeRange flRange)
    {
        this.flRange = flRange;
    }

    public SpecialDayTimeTable getApplicability()
    {
        return applicability;
    }

    public void setApplicability(SpecialDayTimeTable applicability)
    {
        this.applicability = applicability;
    }
}
