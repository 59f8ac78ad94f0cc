/*
 * A Reply subtype that adds one DbaReplyData field, replyData, held by reference and null until
 * setReplyData is called.
 */
package selveria.cfmu.cua.domain.atfcm.apr;

import selveria.cfmu.cua.domain.atfcm.DbaReplyData;
import selveria.cfmu.cua.domain.atfcm.Reply;

/**
 * Domain value, written and read by DbaAircraftPositionReportMarshaller.
 */
public class DbaAircraftPositionReport extends Reply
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
