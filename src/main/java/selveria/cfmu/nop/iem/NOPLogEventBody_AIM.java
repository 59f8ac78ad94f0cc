/*
 * Carries the body of an AIM event and is held as the PUBLISHED branch of the AIM description
 * union. The id, summary and HTML fragment are nullable strings. The publication time and start
 * date are longs with presence flags that only their setters clear.
 */
package selveria.cfmu.nop.iem;

/**
 * Domain value, written and read by NOPLogEventBody_AIMMarshaller.
 */
public final class NOPLogEventBody_AIM
{
    private String aimId;
    private long aimPublicationTime;
    /**
     * Both time flags start true, so getAimPublicationTime and getAimStartDate return 0 until
     * their setters run; check the flag before reading either value.
     */
    private boolean aimPublicationTimeNull = true;
    private long aimStartDate;
    private boolean aimStartDateNull = true;
    private String aimSummary;
    /**
     * The fragment is stored exactly as passed, with no parsing or validation in this class.
     */
    private String htmlFragment;

    public String getAimId()
    {
        return aimId;
    }

    public void setAimId(String aimId)
    {
        this.aimId = aimId;
    }

    public long getAimPublicationTime()
    {
        return aimPublicationTime;
    }

    public boolean isAimPublicationTimeNull()
    {
        return aimPublicationTimeNull;
    }

    public void setAimPublicationTime(long aimPublicationTime)
    {
        this.aimPublicationTime = aimPublicationTime;
        aimPublicationTimeNull = false;
    }

    public long getAimStartDate()
    {
        return aimStartDate;
    }

    public boolean isAimStartDateNull()
    {
        return aimStartDateNull;
    }

    public void setAimStartDate(long aimStartDate)
    {
        this.aimStartDate = aimStartDate;
        aimStartDateNull = false;
    }

    public String getAimSummary()
    {
        return aimSummary;
    }

    public void setAimSummary(String aimSummary)
    {
        this.aimSummary = aimSummary;
    }

    public String getHtmlFragment()
    {
        return htmlFragment;
    }

    public void setHtmlFragment(String htmlFragment)
    {
        this.htmlFragment = htmlFragment;
    }
}
