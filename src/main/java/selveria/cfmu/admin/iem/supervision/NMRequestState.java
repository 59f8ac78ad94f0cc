/*
 * Holds a request state made of a user id, a sent time, a client id and a success value. The
 * primitive sentTime and success fields each pair with a Null flag that starts true and is cleared
 * only by their setter, so a caller can tell "never set" from 0 or false. The object fields use
 * plain null instead.
 */
package selveria.cfmu.admin.iem.supervision;

/**
 * Domain value, written and read by NMRequestStateMarshaller.
 */
public class NMRequestState
{
    private String userId;
    private long sentTime;
    /**
     * While this is true, getSentTime returns 0, which is the default and not a real time.
     */
    private boolean sentTimeNull = true;
    private ClientId clientId;
    private boolean success;
    private boolean successNull = true;

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public long getSentTime()
    {
        return sentTime;
    }

    public boolean isSentTimeNull()
    {
        return sentTimeNull;
    }

    public void setSentTime(long sentTime)
    {
        this.sentTime = sentTime;
        sentTimeNull = false;
    }

    public ClientId getClientId()
    {
        return clientId;
    }

    public void setClientId(ClientId clientId)
    {
        this.clientId = clientId;
    }

    public boolean getSuccess()
    {
        return success;
    }

    public boolean isSuccessNull()
    {
        return successNull;
    }

    public void setSuccess(boolean success)
    {
        this.success = success;
        successNull = false;
    }
}
