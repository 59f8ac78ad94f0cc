/*
 * Pairs a user string with a Timestamp; both start null and are set independently, so either may
 * be present without the other.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by LastUpdateMarshaller.
 */
public class LastUpdate
{
    private String user;
    private Timestamp timestamp;

    public String getUser()
    {
        return user;
    }

    public void setUser(String user)
    {
        this.user = user;
    }

    public Timestamp getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(Timestamp timestamp)
    {
        this.timestamp = timestamp;
    }
}
