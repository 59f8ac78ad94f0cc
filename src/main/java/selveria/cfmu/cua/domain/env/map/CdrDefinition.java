/*
 * Groups a WeeklyDayTimeTable applicability array with a CdrCategory, an AltitudeRange and a
 * FlightLevelSeries. All four fields start null and are set independently, so a definition may
 * hold a range without a series or the reverse.
 */
package selveria.cfmu.cua.domain.env.map;

import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.WeeklyDayTimeTable;
import selveria.cfmu.cua.domain.env.CdrCategory;
import selveria.cfmu.cua.domain.env.FlightLevelSeries;

/**
 * Domain value, written and read by CdrDefinitionMarshaller.
 */
public class CdrDefinition
{
    /**
     * The array is stored, not copied, so later changes to the caller's array show through
     * getApplicability.
     */
    private WeeklyDayTimeTable[] applicability;
    private CdrCategory category;
    private AltitudeRange flRange;
    private FlightLevelSeries flSeries;

    public WeeklyDayTimeTable[] getApplicability()
    {
        return applicability;
    }

    public void setApplicability(WeeklyDayTimeTable[] applicability)
    {
        this.applicability = applicability;
    }

    public CdrCategory getCategory()
    {
        return category;
    }

    public void setCategory(CdrCategory category)
    {
        this.category = category;
    }

    public AltitudeRange getFlRange()
    {
        return flRange;
    }

    public void setFlRange(AltitudeRange flRange)
    {
        this.flRange = flRange;
    }

    public FlightLevelSeries getFlSeries()
    {
        return flSeries;
    }

    public void setFlSeries(FlightLevelSeries flSeries)
    {
        this.flSeries = flSeries;
    }
}
