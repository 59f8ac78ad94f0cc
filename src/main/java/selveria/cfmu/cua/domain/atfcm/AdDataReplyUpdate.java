/*
 * Pairs an AdDataReply with an UpdatePeriodStatus. Neither setter checks its argument, so either
 * part may be null, and a reader must test both before use.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AdDataReplyUpdateMarshaller.
 */
public class AdDataReplyUpdate
{
    private AdDataReply adDataReply;
    private UpdatePeriodStatus updatePeriodStatus;

    public AdDataReply getAdDataReply()
    {
        return adDataReply;
    }

    public void setAdDataReply(AdDataReply adDataReply)
    {
        this.adDataReply = adDataReply;
    }

    public UpdatePeriodStatus getUpdatePeriodStatus()
    {
        return updatePeriodStatus;
    }

    public void setUpdatePeriodStatus(UpdatePeriodStatus updatePeriodStatus)
    {
        this.updatePeriodStatus = updatePeriodStatus;
    }
}
