/*
 * Adds a list of timesheets and a special-date authority string to the inherited layer fields.
 * AirspaceActivation carries the same pair of fields, and here both are null until set.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by AirspaceLayerWithScheduleMarshaller.
 */
public class AirspaceLayerWithSchedule extends AirspaceLayer
{
    private List<Timesheet> timeIntervals;
    private String specialDateAuthority;

    public List<Timesheet> getTimeIntervals()
    {
        return timeIntervals;
    }

    public void setTimeIntervals(List<Timesheet> timeIntervals)
    {
        this.timeIntervals = timeIntervals;
    }

    public String getSpecialDateAuthority()
    {
        return specialDateAuthority;
    }

    public void setSpecialDateAuthority(String specialDateAuthority)
    {
        this.specialDateAuthority = specialDateAuthority;
    }
}
