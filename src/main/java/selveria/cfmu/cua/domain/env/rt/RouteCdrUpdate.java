/*
 * Route portion, bounded by its first and last point, that records one CDR update: the period it
 * applies to, a flight-level range, the update's source type and its update type. All four fields
 * are plain references with null for unset; no presence flags are kept because none is a
 * primitive.
 */
package selveria.cfmu.cua.domain.env.rt;

import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.CdrUpdateSourceType;
import selveria.cfmu.cua.domain.env.RouteCdrUpdateType;

/**
 * Domain value, written and read by RouteCdrUpdateMarshaller.
 */
public class RouteCdrUpdate extends RoutePortion
{
    private Period applicability;
    private AltitudeRange flRange;
    private CdrUpdateSourceType source;
    private RouteCdrUpdateType type;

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

    public CdrUpdateSourceType getSource()
    {
        return source;
    }

    public void setSource(CdrUpdateSourceType source)
    {
        this.source = source;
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
