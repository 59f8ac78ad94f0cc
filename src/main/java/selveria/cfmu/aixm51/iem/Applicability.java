/*
 * Holds an optional default marker and the time intervals it applies to; Availability keeps a list
 * of these.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by ApplicabilityMarshaller.
 */
public class Applicability
{
    private boolean isDefault;
    /**
     * Starts true and only setIsDefault clears it, so a false from getIsDefault counts as set only
     * when this flag is false.
     */
    private boolean isDefaultNull = true;
    private List<Timesheet> timeIntervals;

    public boolean getIsDefault()
    {
        return isDefault;
    }

    public boolean isIsDefaultNull()
    {
        return isDefaultNull;
    }

    public void setIsDefault(boolean isDefault)
    {
        this.isDefault = isDefault;
        isDefaultNull = false;
    }

    public List<Timesheet> getTimeIntervals()
    {
        return timeIntervals;
    }

    public void setTimeIntervals(List<Timesheet> timeIntervals)
    {
        this.timeIntervals = timeIntervals;
    }
}
