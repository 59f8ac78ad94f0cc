/*
 * Pairs an operational status code with when it applies: a list of Timesheet intervals and a
 * special-date authority string. Each field starts null and is stored by reference.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by ServiceOperationalStatusMarshaller.
 */
public final class ServiceOperationalStatus
{
    private CodeStatusServiceType operationalStatus;
    /**
     * Same Timesheet list shape as in PointUsage and PropertiesWithSchedule; null when never set,
     * which is distinct from empty.
     */
    private List<Timesheet> timeIntervals;
    private String specialDateAuthority;

    public CodeStatusServiceType getOperationalStatus()
    {
        return operationalStatus;
    }

    public void setOperationalStatus(CodeStatusServiceType operationalStatus)
    {
        this.operationalStatus = operationalStatus;
    }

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
