/*
 * Base record for an incident log entry: who wrote it, as user name and role strings, when, its
 * type, a description with attachments and a publication state. ChangeLog and ActivityLog extend
 * it, and Incident keeps its entries as a List of Log, so every subclass shares these fields. Only
 * the creation time is a primitive, and it carries a null marker.
 */
package selveria.cfmu.imt.iem;

import java.util.Set;

/**
 * Domain value, written and read by LogMarshaller.
 */
public class Log
{
    private String id;
    private String userName;
    /**
     * Stored as a plain string rather than a Role object, so it is not linked to any Role in an
     * ImtConfiguration.
     */
    private String userRole;
    private long creationDateTime;
    /**
     * Starts true and only setCreationDateTime clears it; after the time has been set there is no
     * way to mark it unset again.
     */
    private boolean creationDateTimeNull = true;
    private LogType type;
    private String description;
    private Set<Attachment> descriptionAttachments;
    private PublicationState state;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getUserRole()
    {
        return userRole;
    }

    public void setUserRole(String userRole)
    {
        this.userRole = userRole;
    }

    public long getCreationDateTime()
    {
        return creationDateTime;
    }

    public boolean isCreationDateTimeNull()
    {
        return creationDateTimeNull;
    }

    public void setCreationDateTime(long creationDateTime)
    {
        this.creationDateTime = creationDateTime;
        creationDateTimeNull = false;
    }

    public LogType getType()
    {
        return type;
    }

    public void setType(LogType type)
    {
        this.type = type;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public Set<Attachment> getDescriptionAttachments()
    {
        return descriptionAttachments;
    }

    public void setDescriptionAttachments(Set<Attachment> descriptionAttachments)
    {
        this.descriptionAttachments = descriptionAttachments;
    }

    public PublicationState getState()
    {
        return state;
    }

    public void setState(PublicationState state)
    {
        this.state = state;
    }
}
