/*
 * Describes one task: its type, an optional long due time, a topic id, a message, an optional
 * incoming switch and an element UUID. The due time and incoming switch are primitives, so each is
 * paired with a flag that starts true and only its setter clears; until then getDueTime returns 0
 * and getIncoming returns false. The other fields are references that use null for absence.
 */
package selveria.cfmu.mcdm.iem;

/**
 * Domain value, written and read by MCDMTaskMarshaller.
 */
public class MCDMTask
{
    private MCDMTaskType type;
    private long dueTime;
    private boolean dueTimeNull = true;
    private String topicId;
    private String message;
    /**
     * Read it through getIncoming; isIncomingNull reports only whether a value was ever set.
     */
    private boolean incoming;
    private boolean incomingNull = true;
    private String elementUUID;

    public MCDMTaskType getType()
    {
        return type;
    }

    public void setType(MCDMTaskType type)
    {
        this.type = type;
    }

    public long getDueTime()
    {
        return dueTime;
    }

    public boolean isDueTimeNull()
    {
        return dueTimeNull;
    }

    public void setDueTime(long dueTime)
    {
        this.dueTime = dueTime;
        dueTimeNull = false;
    }

    public String getTopicId()
    {
        return topicId;
    }

    public void setTopicId(String topicId)
    {
        this.topicId = topicId;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public boolean getIncoming()
    {
        return incoming;
    }

    public boolean isIncomingNull()
    {
        return incomingNull;
    }

    public void setIncoming(boolean incoming)
    {
        this.incoming = incoming;
        incomingNull = false;
    }

    public String getElementUUID()
    {
        return elementUUID;
    }

    public void setElementUUID(String elementUUID)
    {
        this.elementUUID = elementUUID;
    }
}
