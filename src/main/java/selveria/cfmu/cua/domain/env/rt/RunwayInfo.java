/*
 * Runway id with a connected flag; connectedNull starts true and setConnected clears it, so
 * getConnected's false means unset until isConnectedNull turns false.
 */
package selveria.cfmu.cua.domain.env.rt;

/**
 * Domain value, written and read by RunwayInfoMarshaller.
 */
public class RunwayInfo
{
    private String id;
    private boolean connected;
    private boolean connectedNull = true;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public boolean getConnected()
    {
        return connected;
    }

    public boolean isConnectedNull()
    {
        return connectedNull;
    }

    public void setConnected(boolean connected)
    {
        this.connected = connected;
        connectedNull = false;
    }
}
