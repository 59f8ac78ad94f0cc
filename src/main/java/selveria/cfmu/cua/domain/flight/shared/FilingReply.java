/*
 * Abstract base for filing replies. It extends Reply with a FilingStatus, three result slots
 * (valid, queued and rejected) and an omId string, and ExtendedFlightPlanCreationReply and
 * ExtendedFlightPlanUpdateReply both extend it. The status and the slots are set independently:
 * nothing here keeps them consistent, so several slots, or none, may be filled whatever the status
 * says.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.Reply;

/**
 * Domain value, written and read by FilingReplyMarshaller.
 */
public abstract class FilingReply extends Reply
{
    private FilingStatus filingStatus;
    private FilingResultValid validFiling;
    private FilingResultQueued queuedFiling;
    private FilingResultRejected rejectedFiling;
    /**
     * omId is a plain string with no format check, and it is null until set.
     */
    private String omId;

    public FilingStatus getFilingStatus()
    {
        return filingStatus;
    }

    public void setFilingStatus(FilingStatus filingStatus)
    {
        this.filingStatus = filingStatus;
    }

    public FilingResultValid getValidFiling()
    {
        return validFiling;
    }

    public void setValidFiling(FilingResultValid validFiling)
    {
        this.validFiling = validFiling;
    }

    public FilingResultQueued getQueuedFiling()
    {
        return queuedFiling;
    }

    public void setQueuedFiling(FilingResultQueued queuedFiling)
    {
        this.queuedFiling = queuedFiling;
    }

    public FilingResultRejected getRejectedFiling()
    {
        return rejectedFiling;
    }

    public void setRejectedFiling(FilingResultRejected rejectedFiling)
    {
        this.rejectedFiling = rejectedFiling;
    }

    public String getOmId()
    {
        return omId;
    }

    public void setOmId(String omId)
    {
        this.omId = omId;
    }
}
