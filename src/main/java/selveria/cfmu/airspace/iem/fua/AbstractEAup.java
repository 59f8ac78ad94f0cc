/*
 * Abstract base for E-AUP data holding an EAupSummary and a chain date. The chain date is a long
 * paired with a flag that starts true and is cleared only by setChainDate, so 0 means unset only
 * while isChainDateNull() is true.
 */
package selveria.cfmu.airspace.iem.fua;

/**
 * Domain value, written and read by AbstractEAupMarshaller.
 */
public abstract class AbstractEAup
{
    private EAupSummary summary;
    private long chainDate;
    private boolean chainDateNull = true;

    public EAupSummary getSummary()
    {
        return summary;
    }

    public void setSummary(EAupSummary summary)
    {
        this.summary = summary;
    }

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
}
