/*
 * Holds three independent string fields (server name, user id and password), each stored and
 * returned unchanged by its setter and getter with no validation. A field stays null until its
 * setter is called.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by FtpParameterMarshaller.
 */
public class FtpParameter
{
    private String password;
    private String serverName;
    private String userId;

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public String getServerName()
    {
        return serverName;
    }

    public void setServerName(String serverName)
    {
        this.serverName = serverName;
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
