/*
 * Reply subclass carrying one DbaReplyData; it declares its own replyData field rather than
 * extending DbaReply.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbaSlotProposalAcceptanceMarshaller.
 */
public class DbaSlotProposalAcceptance extends Reply
{
    private DbaReplyData replyData;

    public DbaReplyData getReplyData()
    {
        return replyData;
    }

    public void setReplyData(DbaReplyData replyData)
    {
        this.replyData = replyData;
    }
}
