/*
 * Holds an id string and an acknowledged boolean whose absence is tracked separately, so a false
 * from getAcknowledged can mean either not acknowledged or never set.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by AlertMessageIdMarshaller.
 */
public class AlertMessageId
{
    private String id;
    private boolean acknowledged;
    /**
     * Cleared only by setAcknowledged and never set back to true.
     */
    private boolean acknowledgedNull = true;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public boolean getAcknowledged()
    {
        return acknowledged;
    }

    public boolean isAcknowledgedNull()
    {
        return acknowledgedNull;
    }

    public void setAcknowledged(boolean acknowledged)
    {
        this.acknowledged = acknowledged;
        acknowledgedNull = false;
    }
}
