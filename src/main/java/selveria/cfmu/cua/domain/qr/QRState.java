/*
 * Pairs two state values: whether a query is present, held as a StatusYesNo, and the reply status.
 * Both start null, and the setters store the references unchanged.
 */
package selveria.cfmu.cua.domain.qr;

import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

/**
 * Domain value, written and read by QRStateMarshaller.
 */
public class QRState
{
    private StatusYesNo queryPresent;
    private QRStatus replyStatus;

    public StatusYesNo getQueryPresent()
    {
        return queryPresent;
    }

    public void setQueryPresent(StatusYesNo queryPresent)
    {
        this.queryPresent = queryPresent;
    }

    public QRStatus getReplyStatus()
    {
        return replyStatus;
    }

    public void setReplyStatus(QRStatus replyStatus)
    {
        this.replyStatus = replyStatus;
    }
}
