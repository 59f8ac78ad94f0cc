/*
 * Pairs an RfpdKey with an RplReprocessStatus; both are plain references that stay null until
 * their setters run.
 */
package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Domain value, written and read by RplLogSummaryMarshaller.
 */
public class RplLogSummary
{
    private RfpdKey key;
    private RplReprocessStatus status;

    public RfpdKey getKey()
    {
        return key;
    }

    public void setKey(RfpdKey key)
    {
        this.key = key;
    }

    public RplReprocessStatus getStatus()
    {
        return status;
    }

    public void setStatus(RplReprocessStatus status)
    {
        this.status = status;
    }
}
