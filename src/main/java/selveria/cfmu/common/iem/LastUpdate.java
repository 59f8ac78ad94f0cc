/*
 * Records who made an update and when, as a user id and a long timestamp whose set state is
 * tracked by a separate flag.
 */
package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by LastUpdateMarshaller.
 */
public final class LastUpdate
{
    private String userId;
    private long timestamp;
    /**
     * Cleared only by setTimestamp; getTimestamp returns 0 before then.
     */
    private boolean timestampNull = true;

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public boolean isTimestampNull()
    {
        return timestampNull;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
        timestampNull = false;
    }
}
