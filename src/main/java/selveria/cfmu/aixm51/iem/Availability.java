/*
 * Groups a list of applicability entries, each with its own default marker and time intervals,
 * with one special-date authority string for the whole list. Both fields are null until set.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by AvailabilityMarshaller.
 */
public class Availability
{
    private List<Applicability> applicability;
    private String specialDateAuthority;

    public List<Applicability> getApplicability()
    {
        return applicability;
    }

    public void setApplicability(List<Applicability> applicability)
    {
        this.applicability = applicability;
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
