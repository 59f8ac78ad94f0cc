/*
 * Holds one organisation record as plain mutable fields, each with its own getter and setter and
 * no checks, so any field, the id included, may be null or replaced at any time. Two fields hold
 * StyledText, which keeps formatted and plain text side by side.
 */
package selveria.cfmu.nop.iem.event;

import selveria.cfmu.portal.iem.StyledText;

/**
 * Domain value, written and read by OrganisationMarshaller.
 */
public final class Organisation
{
    private String id;
    /**
     * Stored next to otherTypeDescription, but nothing here ties them together, so setting one
     * leaves the other unchanged.
     */
    private OrganisationType type;
    private String name;
    private String icaoCode;
    /**
     * Stored and returned by reference, so edits made through the returned StyledText also change
     * this organisation.
     */
    private StyledText description;
    private String contact;
    private StyledText otherTypeDescription;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public OrganisationType getType()
    {
        return type;
    }

    public void setType(OrganisationType type)
    {
        this.type = type;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getIcaoCode()
    {
        return icaoCode;
    }

    public void setIcaoCode(String icaoCode)
    {
        this.icaoCode = icaoCode;
    }

    public StyledText getDescription()
    {
        return description;
    }

    public void setDescription(StyledText description)
    {
        this.description = description;
    }

    public String getContact()
    {
        return contact;
    }

    public void setContact(String contact)
    {
        this.contact = contact;
    }

    public StyledText getOtherTypeDescription()
    {
        return otherTypeDescription;
    }

    public void setOtherTypeDescription(StyledText otherTypeDescription)
    {
        this.otherTypeDescription = otherTypeDescription;
    }
}
