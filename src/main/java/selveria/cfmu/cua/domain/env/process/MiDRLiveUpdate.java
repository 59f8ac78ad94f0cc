/*
 * Describes one update by a MiDRLiveUpdateType, the affected object's identifier string and that
 * object's EnvObjectType, all null until set and stored unchecked.
 */
package selveria.cfmu.cua.domain.env.process;

import selveria.cfmu.cua.domain.env.EnvObjectType;

/**
 * Domain value, written and read by MiDRLiveUpdateMarshaller.
 */
public class MiDRLiveUpdate
{
    private MiDRLiveUpdateType type;
    /**
     * Only the identifier string is kept; objectType tells which kind of object it refers to, and
     * the two are set separately.
     */
    private String objectId;
    private EnvObjectType objectType;

    public MiDRLiveUpdateType getType()
    {
        return type;
    }

    public void setType(MiDRLiveUpdateType type)
    {
        this.type = type;
    }

    public String getObjectId()
    {
        return objectId;
    }

    public void setObjectId(String objectId)
    {
        this.objectId = objectId;
    }

    public EnvObjectType getObjectType()
    {
        return objectType;
    }

    public void setObjectType(EnvObjectType objectType)
    {
        this.objectType = objectType;
    }
}
