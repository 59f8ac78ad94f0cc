/*
 * Carries only a list of Timesheet intervals, stored by reference and null until setTimeIntervals
 * is called, which is distinct from an empty list.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by PropertiesWithScheduleMarshaller.
 */
public class PropertiesWithSchedule
{
    private List<Timesheet> timeIntervals;

    public List<Timesheet> getTimeIntervals()
    {
        return timeIntervals;
    }

    public void setTimeIntervals(List<Timesheet> timeIntervals)
    {
        this.timeIntervals = timeIntervals;
    }
}
