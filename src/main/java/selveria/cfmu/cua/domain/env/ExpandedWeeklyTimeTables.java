/*
 * Carries two alternative arrays of expanded time tables plus an optional asWeeklyDayTimeTables
 * flag. The class never reads the flag to pick an array, so both arrays can be set, or both null,
 * at the same time.
 */
package selveria.cfmu.cua.domain.env;

/**
 * Domain value, written and read by ExpandedWeeklyTimeTablesMarshaller.
 */
public class ExpandedWeeklyTimeTables
{
    private boolean asWeeklyDayTimeTables;
    /**
     * Starts true and only setAsWeeklyDayTimeTables clears it. Until then getAsWeeklyDayTimeTables
     * returns false, so check isAsWeeklyDayTimeTablesNull to tell unset from an explicit false.
     */
    private boolean asWeeklyDayTimeTablesNull = true;
    private ExpandedWeeklyDayTimeTable[] wpApplicability;
    private ExpandedWeeklyTimeTable[] dpApplicability;

    public boolean getAsWeeklyDayTimeTables()
    {
        return asWeeklyDayTimeTables;
    }

    public boolean isAsWeeklyDayTimeTablesNull()
    {
        return asWeeklyDayTimeTablesNull;
    }

    public void setAsWeeklyDayTimeTables(boolean asWeeklyDayTimeTables)
    {
        this.asWeeklyDayTimeTables = asWeeklyDayTimeTables;
        asWeeklyDayTimeTablesNull = false;
    }

    public ExpandedWeeklyDayTimeTable[] getWpApplicability()
    {
        return wpApplicability;
    }

    public void setWpApplicability(ExpandedWeeklyDayTimeTable[] wpApplicability)
    {
        this.wpApplicability = wpApplicability;
    }

    public ExpandedWeeklyTimeTable[] getDpApplicability()
    {
        return dpApplicability;
    }

    public void setDpApplicability(ExpandedWeeklyTimeTable[] dpApplicability)
    {
        this.dpApplicability = dpApplicability;
    }
}
