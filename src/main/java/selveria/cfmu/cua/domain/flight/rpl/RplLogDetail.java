/*
 * Groups a creation date, an RplLogSummary, an additional-info string and a string id into one
 * mutable bean. Every field starts null, and each setter stores the given reference without
 * copying or checking it.
 */
package selveria.cfmu.cua.domain.flight.rpl;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by RplLogDetailMarshaller.
 */
public class RplLogDetail
{
    private DateTime creationDate;
    /**
     * The summary is held by reference, so changes made through the returned object are seen by
     * every holder of this detail.
     */
    private RplLogSummary summary;
    private String additionalInfo;
    private String id;

    public DateTime getCreationDate()
    {
        return creationDate;
    }

    public void setCreationDate(DateTime creationDate)
    {
        this.creationDate = creationDate;
    }

    public RplLogSummary getSummary()
    {
        return summary;
    }

    public void setSummary(RplLogSummary summary)
    {
        this.summary = summary;
    }

    public String getAdditionalInfo()
    {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo)
    {
        this.additionalInfo = additionalInfo;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }
}
