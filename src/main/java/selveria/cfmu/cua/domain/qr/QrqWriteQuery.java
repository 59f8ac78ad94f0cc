/*
 * Query subtype describing a write: identifiers, timestamp, version, user and client ids, query
 * type and a message payload. Each field is null on a new instance. The setters keep the given
 * reference, so a QRMessage passed in stays shared with the caller.
 */
package selveria.cfmu.cua.domain.qr;

import selveria.cfmu.cua.domain.Timestamp;
import selveria.cfmu.cua.domain.atfcm.Query;

/**
 * Domain value, written and read by QrqWriteQueryMarshaller.
 */
public class QrqWriteQuery extends Query
{
    /**
     * Holds the same identifier, timestamp, version, client id, query type and message fields as
     * QRQuery, plus userId, but has no reply status field.
     */
    private String uniqueId;
    private Timestamp timestamp;
    private String version;
    private String userId;
    private String clientId;
    private String queryType;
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

    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public String getClientId()
    {
        return clientId;
    }

    public void setClientId(String clientId)
    {
        this.clientId = clientId;
    }

    public String getQueryType()
    {
        return queryType;
    }

    public void setQueryType(String queryType)
    {
        this.queryType = queryType;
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
