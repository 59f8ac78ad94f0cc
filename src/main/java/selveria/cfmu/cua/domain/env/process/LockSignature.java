/*
 * Records a lock by its identifier, the user id and DateTime attached to it, and the locked object
 * given as an EnvObjectType with bid and uid strings plus a DMR identifier. All fields start null
 * and setters store values without checks or defaults.
 */
package selveria.cfmu.cua.domain.env.process;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.env.EnvObjectType;

/**
 * Domain value, written and read by LockSignatureMarshaller.
 */
public class LockSignature
{
    /**
     * Stored as given; no timestamp is filled in when the object is created or a lock id is set.
     */
    private DateTime dateTime;
    private String userId;
    private String lockId;
    private EnvObjectType objectType;
    private String dmrId;
    /**
     * As in ListEntry, the object is named by a bid and uid pair alongside objectType, and nothing
     * checks that the three agree.
     */
    private String bid;
    private String uid;

    public DateTime getDateTime()
    {
        return dateTime;
    }

    public void setDateTime(DateTime dateTime)
    {
        this.dateTime = dateTime;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public String getLockId()
    {
        return lockId;
    }

    public void setLockId(String lockId)
    {
        this.lockId = lockId;
    }

    public EnvObjectType getObjectType()
    {
        return objectType;
    }

    public void setObjectType(EnvObjectType objectType)
    {
        this.objectType = objectType;
    }

    public String getDmrId()
    {
        return dmrId;
    }

    public void setDmrId(String dmrId)
    {
        this.dmrId = dmrId;
    }

    public String getBid()
    {
        return bid;
    }

    public void setBid(String bid)
    {
        this.bid = bid;
    }

    public String getUid()
    {
        return uid;
    }

    public void setUid(String uid)
    {
        this.uid = uid;
    }
}
