/*
 * Carries a reference publication's id, name, type and content as four separate mutable fields. No
 * setter validates or links them, so a null or blank value is stored exactly as given.
 */
package selveria.cfmu.nop.iem.event;

/**
 * Domain value, written and read by ReferencePublicationMarshaller.
 */
public final class ReferencePublication
{
    private String id;
    private String content;
    private String name;
    /**
     * Null is allowed and stays null until setType is called.
     */
    private ReferencePublicationType type;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public ReferencePublicationType getType()
    {
        return type;
    }

    public void setType(ReferencePublicationType type)
    {
        this.type = type;
    }
}
