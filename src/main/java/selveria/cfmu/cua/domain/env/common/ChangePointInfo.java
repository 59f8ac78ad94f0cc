/*
 * Mutable record of one change point: a flagged long id, a DataRelease and a DRId, a
 * ChangePointType, string tags, header uids and a flagged long timestamp. The two longs use
 * companion null flags that start true and are cleared by their setters, while the remaining
 * fields use null for absence. The lists are stored and returned as given, so the caller's list
 * and this object's list stay the same instance.
 */
package selveria.cfmu.cua.domain.env.common;

import java.util.List;
import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.env.process.DRId;
import selveria.cfmu.cua.domain.env.process.DataRelease;

/**
 * Domain value, written and read by ChangePointInfoMarshaller.
 */
public class ChangePointInfo
{
    private long id;
    private boolean idNull = true;
    /**
     * Despite its name, drId holds a DataRelease, while the DRId-typed value sits in releaseId;
     * keep the two apart when mapping fields.
     */
    private DataRelease drId;
    private DRId releaseId;
    private ChangePointType type;
    private List<String> tags;
    private List<EnvObjectHeader> uids;
    private long timestamp;
    private boolean timestampNull = true;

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

    public DataRelease getDrId()
    {
        return drId;
    }

    public void setDrId(DataRelease drId)
    {
        this.drId = drId;
    }

    public DRId getReleaseId()
    {
        return releaseId;
    }

    public void setReleaseId(DRId releaseId)
    {
        this.releaseId = releaseId;
    }

    public ChangePointType getType()
    {
        return type;
    }

    public void setType(ChangePointType type)
    {
        this.type = type;
    }

    public List<String> getTags()
    {
        return tags;
    }

    public void setTags(List<String> tags)
    {
        this.tags = tags;
    }

    public List<EnvObjectHeader> getUids()
    {
        return uids;
    }

    public void setUids(List<EnvObjectHeader> uids)
    {
        this.uids = uids;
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
}
