/*
 * A status flag with a free-text description. statusNull starts true and setStatus clears it for
 * good, so an unset status reads as false unless isStatusNull is checked.
 */
package selveria.cfmu.cua.domain.env;

/**
 * Domain value, written and read by BooleanStatusMarshaller.
 */
public class BooleanStatus
{
    private boolean status;
    private boolean statusNull = true;
    private String description;

    public boolean getStatus()
    {
        return status;
    }

    public boolean isStatusNull()
    {
        return statusNull;
    }

    public void setStatus(boolean status)
    {
        this.status = status;
        statusNull = false;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }
}
