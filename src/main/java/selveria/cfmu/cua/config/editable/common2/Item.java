/*
 * Base of the configuration items: an id, a description, use cases and customisation settings.
 * Unlike the primitive flags in the subclasses, customisable is a Boolean, so null itself means
 * "not given" and no marker field is needed. All fields start null. The use case array is stored
 * as passed, so changing its elements after setUseCases also changes this item.
 */
package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by ItemMarshaller.
 */
public abstract class Item
{
    private String id;
    private String description;
    private Boolean customisable;
    private String customisationPath;
    private String[] useCases;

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

    public Boolean getCustomisable()
    {
        return customisable;
    }

    public void setCustomisable(Boolean customisable)
    {
        this.customisable = customisable;
    }

    public String getCustomisationPath()
    {
        return customisationPath;
    }

    public void setCustomisationPath(String customisationPath)
    {
        this.customisationPath = customisationPath;
    }

    public String[] getUseCases()
    {
        return useCases;
    }

    public void setUseCases(String[] useCases)
    {
        this.useCases = useCases;
    }
}
