/*
 * Records one change point: its numeric cpId and ChangePointType, a user string, a numeric
 * timestamp and the ids of the old and new states. The two long fields carry Null companions that
 * start true and are cleared only by their setters; the object references simply start null.
 */
package selveria.cfmu.cua.domain.env;

import selveria.cfmu.cua.domain.env.common.ChangePointType;

/**
 * Domain value, written and read by VersionInfoMarshaller.
 */
public class VersionInfo
{
    private long cpId;
    /**
     * getCpId returns 0 while unset, so a 0 reading is ambiguous without isCpIdNull.
     */
    private boolean cpIdNull = true;
    private ChangePointType cpType;
    private String user;
    private long timestamp;
    /**
     * The class fixes no unit or epoch for timestamp; it stores whatever long it is given and
     * reports 0 while timestampNull is true.
     */
    private boolean timestampNull = true;
    private String oldStateId;
    private String newStateId;

    public long getCpId()
    {
        return cpId;
    }

    public boolean isCpIdNull()
    {
        return cpIdNull;
    }

    public void setCpId(long cpId)
    {
        this.cpId = cpId;
        cpIdNull = false;
    }

    public ChangePointType getCpType()
    {
        return cpType;
    }

    public void setCpType(ChangePointType cpType)
    {
        this.cpType = cpType;
    }

    public String getUser()
    {
        return user;
    }

    public void setUser(String user)
    {
        this.user = user;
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

    public String getOldStateId()
    {
        return oldStateId;
    }

    public void setOldStateId(String oldStateId)
    {
        this.oldStateId = oldStateId;
    }

    public String getNewStateId()
    {
        return newStateId;
    }

    public void setNewStateId(String newStateId)
    {
        this.newStateId = newStateId;
    }
}
