/*
 * Query subtype holding the result side of a write: a unique id, a timestamp, a QRStatus and a
 * message. Fields are null until set, and the accessors neither validate nor copy. The status can
 * therefore stay null on a reply that was never given one.
 */
package selveria.cfmu.cua.domain.qr;

import selveria.cfmu.cua.domain.Timestamp;
import selveria.cfmu.cua.domain.atfcm.Query;

/**
 * Domain value, written and read by QrqWriteReplyMarshaller.
 */
public class QrqWriteReply extends Query
{
    private String uniqueId;
    private Timestamp timestamp;
    private QRStatus status;
    private QRMessage message;

    public String getUniqueId()
    {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId)
    {
        this.uniqueId = uniqueId;
    }

    public Timestamp getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(Timestamp timestamp)
    {
        this.timestamp = timestamp;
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
