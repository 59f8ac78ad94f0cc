/*
 * Reply subtype that pairs a user id with a full QRQuery record. Both references start null and
 * are stored exactly as they are passed to the setters.
 */
package selveria.cfmu.cua.domain.qr;

import selveria.cfmu.cua.domain.atfcm.Reply;

/**
 * Domain value, written and read by QrrQueryDataMarshaller.
 */
public class QrrQueryData extends Reply
{
    private String userId;
    private QRQuery query;

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public QRQuery getQuery()
    {
        return query;
    }

    public void setQuery(QRQuery query)
    {
        this.query = query;
    }
}
