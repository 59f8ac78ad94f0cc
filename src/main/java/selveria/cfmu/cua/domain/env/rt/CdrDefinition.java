/*
 * Bundles one CDR definition: the applicability entries, a category, a flight-level range and
 * flight-level series, and the applicability expanded into weekly timetables in two forms, an
 * array and an ExpandedWeeklyTimeTables value. Every field is an object or array reference with no
 * presence flag, so null marks a field that was never set. Arrays are kept as passed in, so
 * callers share them with this object.
 */
package selveria.cfmu.cua.domain.env.rt;

import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.WeeklyDayTimeTable;
import selveria.cfmu.cua.domain.env.CdrCategory;
import selveria.cfmu.cua.domain.env.ExpandedWeeklyTimeTables;
import selveria.cfmu.cua.domain.env.FlightLevelSeries;

/**
 * Domain value, written and read by CdrDefinitionMarshaller.
 */
public class CdrDefinition
{
    private CdrApplicability[] cdrApplicability;
    private CdrCategory category;
    private AltitudeRange flRange;
    private FlightLevelSeries flSeriesId;
    /**
     * Array form of the expanded applicability, held alongside expandedApplicability; the two are
     * set independently and nothing here keeps them in step.
     */
    private WeeklyDayTimeTable[] fullExpandedApplicability;
    private ExpandedWeeklyTimeTables expandedApplicability;

    public CdrApplicability[] getCdrApplicability()
    {
        return cdrApplicability;
    }

    public void setCdrApplicability(CdrApplicability[] cdrApplicability)
    {
        this.cdrApplicability = cdrApplicability;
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

    public FlightLevelSeries getFlSeriesId()
    {
        return flSeriesId;
    }

    public void setFlSeriesId(FlightLevelSeries flSeriesId)
    {
        this.flSeriesId = flSeriesId;
    }

    public WeeklyDayTimeTable[] getFullExpandedApplicability()
    {
        return fullExpandedApplicability;
    }

    public void setFullExpandedApplicability(WeeklyDayTimeTable[] fullExpandedApplicability)
    {
        this.fullExpandedApplicability = fullExpandedApplicability;
    }

    public ExpandedWeeklyTimeTables getExpandedApplicability()
    {
        return expandedApplicability;
    }

    public void setExpandedApplicability(ExpandedWeeklyTimeTables expandedApplicability)
    {
        this.expandedApplicability = expandedApplicability;
    }
}
