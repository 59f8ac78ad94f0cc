/*
 * Ties a source string and a doId string to an array of SubmissionHistoryInfo entries. The array
 * is stored and returned by reference, so it may be null, empty or shared with the caller, and its
 * order is whatever the setter was given.
 */
package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Domain value, written and read by SubmissionHistoryMarshaller.
 */
public class SubmissionHistory
{
    private String source;
    private String doId;
    private SubmissionHistoryInfo[] infos;

    public String getSource()
    {
        return source;
    }

    public void setSource(String source)
    {
        this.source = source;
    }

    public String getDoId()
    {
        return doId;
    }

    public void setDoId(String doId)
    {
        this.doId = doId;
    }

    public SubmissionHistoryInfo[] getInfos()
    {
        return infos;
    }

    public void setInfos(SubmissionHistoryInfo[] infos)
    {
        this.infos = infos;
    }
}
