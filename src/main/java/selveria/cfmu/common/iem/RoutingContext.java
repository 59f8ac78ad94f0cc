/*
 * Abstract base that holds one client-server context string for its subclasses; the string starts
 * null and is stored as given.
 */
package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by RoutingContextMarshaller.
 */
public abstract class RoutingContext
{
    private String clientServerContext;

    public String getClientServerContext()
    {
        return clientServerContext;
    }

    public void setClientServerContext(String clientServerContext)
    {
        this.clientServerContext = clientServerContext;
    }
}
