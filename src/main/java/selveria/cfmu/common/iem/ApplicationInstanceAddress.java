/*
 * Holds a host string and an optional int port. portNull stays true until setPort runs, so a fresh
 * object reports getPort() 0 with isPortNull() true, while after setPort(0) isPortNull() is false.
 */
package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by ApplicationInstanceAddressMarshaller.
 */
public final class ApplicationInstanceAddress
{
    private String host;
    private int port;
    private boolean portNull = true;

    public String getHost()
    {
        return host;
    }

    public void setHost(String host)
    {
        this.host = host;
    }

    public int getPort()
    {
        return port;
    }

    public boolean isPortNull()
    {
        return portNull;
    }

    public void setPort(int port)
    {
        this.port = port;
        portNull = false;
    }
}
