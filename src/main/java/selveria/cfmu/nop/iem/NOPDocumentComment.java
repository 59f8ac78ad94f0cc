/*
 * Represents one comment with a string id, message text, an anuId, an optional privateToANU switch
 * and a LastUpdate record. The switch is a primitive boolean, so privateToANUNull starts true and
 * only setPrivateToANU clears it; an unset switch reads as false. The other fields are references
 * that use null for absence.
 */
package selveria.cfmu.nop.iem;

import selveria.cfmu.common.iem.LastUpdate;

/**
 * Domain value, written and read by NOPDocumentCommentMarshaller.
 */
public final class NOPDocumentComment
{
    private String id;
    private String message;
    private String anuId;
    private boolean privateToANU;
    /**
     * Nothing in this class sets it back to true, so once a value is stored the switch cannot
     * return to unset.
     */
    private boolean privateToANUNull = true;
    private LastUpdate lastUpdate;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public String getAnuId()
    {
        return anuId;
    }

    public void setAnuId(String anuId)
    {
        this.anuId = anuId;
    }

    public boolean getPrivateToANU()
    {
        return privateToANU;
    }

    public boolean isPrivateToANUNull()
    {
        return privateToANUNull;
    }

    public void setPrivateToANU(boolean privateToANU)
    {
        this.privateToANU = privateToANU;
        privateToANUNull = false;
    }

    public LastUpdate getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(LastUpdate lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }
}
