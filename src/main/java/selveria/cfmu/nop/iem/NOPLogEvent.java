/*
 * Base class holding the fields common to every log event. The id, timestamp and internalCUAUser
 * values are primitives, each with a presence flag that only its setter clears. The unit id and
 * type, user id and topic are references left null when absent. Being abstract, the class is only
 * instantiated through subclasses, which inherit these accessors.
 */
package selveria.cfmu.nop.iem;

import selveria.cfmu.common.iem.AirNavigationUnitType;

/**
 * Domain value, written and read by NOPLogEventMarshaller.
 */
public abstract class NOPLogEvent
{
    private long id;
    /**
     * idNull starts true, so getId returns 0 on a fresh event; since 0 could also be a stored id,
     * isIdNull decides whether the id was set.
     */
    private boolean idNull = true;
    private long timestamp;
    private boolean timestampNull = true;
    private String anuId;
    private AirNavigationUnitType anuType;
    private String userId;
    private boolean internalCUAUser;
    private boolean internalCUAUserNull = true;
    private NOPLogEventTopic topic;

    public long getId()
    {
        return id;
    }

    public boolean isIdNull()
    {
        return idNull;
    }

    public void setId(long id)
    {
        this.id = id;
        idNull = false;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public boolean isTimestampNull()
    {
        return timestampNull;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
        timestampNull = false;
    }

    public String getAnuId()
    {
        return anuId;
    }

    public void setAnuId(String anuId)
    {
        this.anuId = anuId;
    }

    public AirNavigationUnitType getAnuType()
    {
        return anuType;
    }

    public void setAnuType(AirNavigationUnitType anuType)
    {
        this.anuType = anuType;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public boolean getInternalCUAUser()
    {
        return internalCUAUser;
    }

    public boolean isInternalCUAUserNull()
    {
        return internalCUAUserNull;
    }

    public void setInternalCUAUser(boolean internalCUAUser)
    {
        this.internalCUAUser = internalCUAUser;
        // After this runs the flag stays false, because no method in the class marks
        // internalCUAUser absent again.
        internalCUAUserNull = false;
    }

    public NOPLogEventTopic getTopic()
    {
        return topic;
    }

    public void setTopic(NOPLogEventTopic topic)
    {
        this.topic = topic;
    }
}
