/*
 * Mutable holder for one query record: its identifiers, timestamp, version and type strings, reply
 * status and message payload. Every field starts null, and each setter stores the given reference
 * as it is. Changes made later through a shared Timestamp or QRMessage object therefore also show
 * through this query.
 */
package selveria.cfmu.cua.domain.qr;

import selveria.cfmu.cua.domain.Timestamp;

/**
 * Domain value, written and read by QRQueryMarshaller.
 */
public class QRQuery
{
    private String uniqueId;
    private Timestamp timestamp;
    private String clientId;
    private String version;
    private String queryType;
    /**
     * The reply status is kept on the query itself, next to the request fields, and stays null
     * until it is set.
     */
    private QRStatus replyStatus;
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

    public String getClientId()
    {
        return clientId;
    }

    public void setClientId(String clientId)
    {
        this.clientId = clientId;
    }

    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    public String getQueryType()
    {
        return queryType;
    }

    public void setQueryType(String queryType)
    {
        this.queryType = queryType;
    }

    public QRStatus getReplyStatus()
    {
        return replyStatus;
    }

    public void setReplyStatus(QRStatus replyStatus)
    {
        this.replyStatus = replyStatus;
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
