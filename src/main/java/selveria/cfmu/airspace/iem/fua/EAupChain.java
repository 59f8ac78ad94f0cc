/*
 * Keeps a chain date as a long with a presence flag, plus the EAupSummary array of that chain.
 * Until setChainDate runs, getChainDate returns 0 and isChainDateNull returns true. The summaries
 * array is stored by reference and may stay null.
 */
package selveria.cfmu.airspace.iem.fua;

/**
 * Domain value, written and read by EAupChainMarshaller.
 */
public class EAupChain
{
    private long chainDate;
    private boolean chainDateNull = true;
    private EAupSummary[] summaries;

    public long getChainDate()
    {
        return chainDate;
    }

    public boolean isChainDateNull()
    {
        return chainDateNull;
    }

    public void setChainDate(long chainDate)
    {
        this.chainDate = chainDate;
        chainDateNull = false;
    }

    public EAupSummary[] getSummaries()
    {
        return summaries;
    }

    public void setSummaries(EAupSummary[] summaries)
    {
        this.summaries = summaries;
    }
}
