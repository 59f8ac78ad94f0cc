/*
 * Pairs an application's id with its description, and both stay null until set. Unlike the classes
 * built on Item, it has no base class and carries no use cases or customisation fields.
 */
package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by ApplicationSummaryMarshaller.
 */
public final class ApplicationSummary
{
    private String id;
    private String description;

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
}
