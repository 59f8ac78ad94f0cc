/*
 * Pairs a StatusDistrib with a relevance flag. Because isRelevant is a primitive, isRelevantNull
 * starts true and is cleared by setIsRelevant, so an unset flag reads as false while
 * isIsRelevantNull still returns true.
 */
package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Domain value, written and read by ProcessInfoMarshaller.
 */
public class ProcessInfo
{
    private StatusDistrib distrib;
    private boolean isRelevant;
    private boolean isRelevantNull = true;

    public StatusDistrib getDistrib()
    {
        return distrib;
    }

    public void setDistrib(StatusDistrib distrib)
    {
        this.distrib = distrib;
    }

    public boolean getIsRelevant()
    {
        return isRelevant;
    }

    public boolean isIsRelevantNull()
    {
        return isRelevantNull;
    }

    public void setIsRelevant(boolean isRelevant)
    {
        this.isRelevant = isRelevant;
        isRelevantNull = false;
    }
}
