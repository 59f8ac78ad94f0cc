/*
 * Holds three strings (machine, session and userId), each stored unchanged by its setter with no
 * format or emptiness check. Each is null until set, and the three are independent of one another.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by QueryOriginatorMarshaller.
 */
public class QueryOriginator
{
    private String machine;
    private String session;
    private String userId;

    public String getMachine()
    {
        return machine;
    }

    public void setMachine(String machine)
    {
        this.machine = machine;
    }

    public String getSession()
    {
        return session;
    }

    public void setSession(String session)
    {
        this.session = session;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }
}
