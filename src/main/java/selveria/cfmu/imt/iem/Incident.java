/*
 * Holds the full record of one incident: an IncidentSummary with its identity and state, several
 * free-text sections that each have their own attachment set, a list of log entries and the
 * configuration version it was made under. The summary carries the id, name, description and
 * state, so this class adds only the detail fields around it. All fields are object references,
 * null until set, and no setter copies or checks its argument.
 */
package selveria.cfmu.imt.iem;

import java.util.List;
import java.util.Set;

/**
 * Domain value, written and read by IncidentMarshaller.
 */
public final class Incident
{
    /**
     * The id, name, description and state live in the summary rather than here, so a null summary
     * leaves the incident without an id.
     */
    private IncidentSummary summary;
    private String source;
    /**
     * Attachments for the description text held in summary; each text section below is followed by
     * its own attachment set. Attachment does not override equals or hashCode, so under equals, as
     * Set defines it, two Attachment objects with the same id are kept as separate entries.
     */
    private Set<Attachment> descriptionAttachments;
    private String eacccInvolvement;
    private Set<Attachment> eacccInvolvementAttachments;
    private String eventMeasures;
    private Set<Attachment> eventMeasuresAttachments;
    private String impact;
    private Set<Attachment> impactAttachments;
    private String remark;
    private Set<Attachment> remarkAttachments;
    /**
     * Not paired with any one text field, unlike the other attachment sets.
     */
    private Set<Attachment> reportAttachments;
    /**
     * Typed as the Log base class, so the list can hold ChangeLog and ActivityLog entries side by
     * side; being a List it keeps their order and allows duplicates.
     */
    private List<Log> logs;
    /**
     * Plain string, not checked against any ImtConfiguration version here.
     */
    private String configurationVersion;

    public IncidentSummary getSummary()
    {
        return summary;
    }

    public void setSummary(IncidentSummary summary)
    {
        this.summary = summary;
    }

    public String getSource()
    {
        return source;
    }

    public void setSource(String source)
    {
        this.source = source;
    }

    public Set<Attachment> getDescriptionAttachments()
    {
        return descriptionAttachments;
    }

    public void setDescriptionAttachments(Set<Attachment> descriptionAttachments)
    {
        this.descriptionAttachments = descriptionAttachments;
    }

    public String getEacccInvolvement()
    {
        return eacccInvolvement;
    }

    public void setEacccInvolvement(String eacccInvolvement)
    {
        this.eacccInvolvement = eacccInvolvement;
    }

    public Set<Attachment> getEacccInvolvementAttachments()
    {
        return eacccInvolvementAttachments;
    }

    public void setEacccInvolvementAttachments(Set<Attachment> eacccInvolvementAttachments)
    {
        this.eacccInvolvementAttachments = eacccInvolvementAttachments;
    }

    public String getEventMeasures()
    {
        return eventMeasures;
    }

    public void setEventMeasures(String eventMeasures)
    {
        this.eventMeasures = eventMeasures;
    }

    public Set<Attachment> getEventMeasuresAttachments()
    {
        return eventMeasuresAttachments;
    }

    public void setEventMeasuresAttachments(Set<Attachment> eventMeasuresAttachments)
    {
        this.eventMeasuresAttachments = eventMeasuresAttachments;
    }

    public String getImpact()
    {
        return impact;
    }

    public void setImpact(String impact)
    {
        this.impact = impact;
    }

    public Set<Attachment> getImpactAttachments()
    {
        return impactAttachments;
    }

    public void setImpactAttachments(Set<Attachment> impactAttachments)
    {
        this.impactAttachments = impactAttachments;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public Set<Attachment> getRemarkAttachments()
    {
        return remarkAttachments;
    }

    public void setRemarkAttachments(Set<Attachment> remarkAttachments)
    {
        this.remarkAttachments = remarkAttachments;
    }

    public Set<Attachment> getReportAttachments()
    {
        return reportAttachments;
    }

    public void setReportAttachments(Set<Attachment> reportAttachments)
    {
        this.reportAttachments = reportAttachments;
    }

    public List<Log> getLogs()
    {
        return logs;
    }

    public void setLogs(List<Log> logs)
    {
        this.logs = logs;
    }

    public String getConfigurationVersion()
    {
        return configurationVersion;
    }

    public void setConfigurationVersion(String configurationVersion)
    {
        this.configurationVersion = configurationVersion;
    }
}
