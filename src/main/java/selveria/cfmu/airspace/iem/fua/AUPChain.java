/*
 * Chain of AUP summaries for one chain date and AMC id, kept as an AUPSummary array shared with
 * the caller.
 */
package selveria.cfmu.airspace.iem.fua;

/**
 * Domain value, written and read by AUPChainMarshaller.
 */
public class AUPChain
{
    private long chainDate;
    /**
     * Tracks whether setChainDate was ever called, since a long can't be null. getChainDate
     * returns 0 until then, and the flag never resets.
     */
    private boolean chainDateNull = true;
    private String amcId;
    private AUPSummary[] aups;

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

    public String getAmcId()
    {
        return amcId;
    }

    public void setAmcId(String amcId)
    {
        this.amcId = amcId;
    }

    public AUPSummary[] getAups()
    {
        return aups;
    }

    public void setAups(AUPSummary[] aups)
    {
        this.aups = aups;
    }
}
