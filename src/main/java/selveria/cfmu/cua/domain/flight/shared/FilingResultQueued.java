package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by FilingResultQueuedMarshaller.
 */
public class FilingResultQueued
{
    private String filingId;

    public String getFilingId()
    {
        return filingId;
    }

    public void setFilingId(String filingId)
    {
        this.filingId = filingId;
    }
}
