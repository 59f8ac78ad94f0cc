/*
 * Groups one PointUsage entry: Timesheet intervals with a special-date authority, a
 * relative-location code, an ATC reporting code, a role code, a list of PointUsageChoice
 * references and a list of AirspaceLayer levels. NavaidExtension holds these entries in a list.
 * Every field starts null, and the setters store references without copying.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by PointUsageMarshaller.
 */
public class PointUsage
{
    private List<Timesheet> timeIntervals;
    /**
     * Plain string kept alongside the time intervals, in the same way as in
     * ServiceOperationalStatus.
     */
    private String specialDateAuthority;
    private CodeAirspacePointPositionType relativeLocation;
    private CodeATCReportingType reportingATC;
    private CodePointUsageType role;
    /**
     * Each PointUsageChoice carries its own discriminant, so a single list can mix airspace,
     * airport, airport-set and border references.
     */
    private List<PointUsageChoice> references;
    /**
     * Null when setLevels was never called or was given null, which is different from an empty
     * list.
     */
    private List<AirspaceLayer> levels;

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

    public CodeAirspacePointPositionType getRelativeLocation()
    {
        return relativeLocation;
    }

    public void setRelativeLocation(CodeAirspacePointPositionType relativeLocation)
    {
        this.relativeLocation = relativeLocation;
    }

    public CodeATCReportingType getReportingATC()
    {
        return reportingATC;
    }

    public void setReportingATC(CodeATCReportingType reportingATC)
    {
        this.reportingATC = reportingATC;
    }

    public CodePointUsageType getRole()
    {
        return role;
    }

    public void setRole(CodePointUsageType role)
    {
        this.role = role;
    }

    public List<PointUsageChoice> getReferences()
    {
        return references;
    }

    public void setReferences(List<PointUsageChoice> references)
    {
        this.references = references;
    }

    public List<AirspaceLayer> getLevels()
    {
        return levels;
    }

    public void setLevels(List<AirspaceLayer> levels)
    {
        this.levels = levels;
    }
}
