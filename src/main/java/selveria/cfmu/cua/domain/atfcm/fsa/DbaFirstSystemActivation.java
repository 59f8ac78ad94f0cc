/*
 * Adds one DbaReplyData to what Reply holds; the field stays null until setReplyData is called,
 * and the accessors neither check nor copy it.
 */
package selveria.cfmu.cua.domain.atfcm.fsa;

import selveria.cfmu.cua.domain.atfcm.DbaReplyData;
import selveria.cfmu.cua.domain.atfcm.Reply;

/**
 * Domain value, written and read by DbaFirstSystemActivationMarshaller.
 */
public class DbaFirstSystemActivation extends Reply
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
