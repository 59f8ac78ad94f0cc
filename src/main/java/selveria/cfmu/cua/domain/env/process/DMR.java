/*
 * Bundles an identifier, a free-text description and a DMRStatus value as a mutable bean; every
 * field starts null and setters store values unchecked.
 */
package selveria.cfmu.cua.domain.env.process;

/**
 * Domain value, written and read by DMRMarshaller.
 */
public class DMR
{
    private String id;
    private String description;
    private DMRStatus status;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public DMRStatus getStatus()
    {
        return status;
    }

    public void setStatus(DMRStatus status)
    {
        this.status = status;
    }
}
