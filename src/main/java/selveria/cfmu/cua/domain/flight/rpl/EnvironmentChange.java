/*
 * Records one change to an environment object: the subject kind, the aerodrome, the identifier
 * before and after, and the date it applies from. All five fields are plain references with no
 * defaults or checks, so currentId and newId may be equal or null.
 */
package selveria.cfmu.cua.domain.flight.rpl;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by EnvironmentChangeMarshaller.
 */
public class EnvironmentChange
{
    private DateTime fromDate;
    private EnvironmentObject subject;
    /**
     * Stored as a free string, and nothing ties it to currentId or newId.
     */
    private String aerodrome;
    private String currentId;
    private String newId;

    public DateTime getFromDate()
    {
        return fromDate;
    }

    public void setFromDate(DateTime fromDate)
    {
        this.fromDate = fromDate;
    }

    public EnvironmentObject getSubject()
    {
        return subject;
    }

    public void setSubject(EnvironmentObject subject)
    {
        this.subject = subject;
    }

    public String getAerodrome()
    {
        return aerodrome;
    }

    public void setAerodrome(String aerodrome)
    {
        this.aerodrome = aerodrome;
    }

    public String getCurrentId()
    {
        return currentId;
    }

    public void setCurrentId(String currentId)
    {
        this.currentId = currentId;
    }

    public String getNewId()
    {
        return newId;
    }

    public void setNewId(String newId)
    {
        this.newId = newId;
    }
}
