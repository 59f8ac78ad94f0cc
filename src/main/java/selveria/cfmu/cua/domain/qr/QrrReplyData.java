/*
 * Reply subtype carrying a version string, a QRStatus and a QRMessage payload. All three start
 * null, and the setters keep whatever references they receive, so a shared QRMessage reflects
 * later changes to its bytes.
 */
package selveria.cfmu.cua.domain.qr;

import selveria.cfmu.cua.domain.atfcm.Reply;

/**
 * Domain value, written and read by QrrReplyDataMarshaller.
 */
public class QrrReplyData extends Reply
{
    private String version;
    private QRStatus status;
    private QRMessage message;

    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    public QRStatus getStatus()
    {
        return status;
    }

    public void setStatus(QRStatus status)
    {
        this.status = status;
    }

    public QRMessage getMessage()
    {
        return message;
    }

    public void setMessage(QRMessage message)
    {
        this.message = message;
    }
}
