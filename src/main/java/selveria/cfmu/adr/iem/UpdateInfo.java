/*
 * Describes one update: a current and a previous change point, each a primitive long with a
 * companion null flag, plus a release id, a release type, an update type and the list of changed
 * object headers. Each long starts flagged null, and its setter stores the value and clears the
 * flag. Nothing sets a flag back, so callers check isChangePointNull or isPrevChangePointNull
 * before trusting a 0 from a getter.
 */
package selveria.cfmu.adr.iem;

import java.util.List;
import selveria.cfmu.airspace.iem.EnvDataReleaseType;
import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.env.common.ChangePointType;

/**
 * Domain value, written and read by UpdateInfoMarshaller.
 */
public final class UpdateInfo
{
    private long changePoint;
    /**
     * Starts true so a fresh instance reads as unset; getChangePoint returns 0 in that state, and
     * only this flag tells it apart from a real 0.
     */
    private boolean changePointNull = true;
    private long prevChangePoint;
    private boolean prevChangePointNull = true;
    private String releaseId;
    private EnvDataReleaseType releaseType;
    private ChangePointType updateType;
    private List<EnvObjectHeader> changes;

    public long getChangePoint()
    {
        return changePoint;
    }

    public boolean isChangePointNull()
    {
        return changePointNull;
    }

    public void setChangePoint(long changePoint)
    {
        this.changePoint = changePoint;
        changePointNull = false;
    }

    public long getPrevChangePoint()
    {
        return prevChangePoint;
    }

    public boolean isPrevChangePointNull()
    {
        return prevChangePointNull;
    }

    public void setPrevChangePoint(long prevChangePoint)
    {
        this.prevChangePoint = prevChangePoint;
        prevChangePointNull = false;
    }

    public String getReleaseId()
    {
        return releaseId;
    }

    public void setReleaseId(String releaseId)
    {
        this.releaseId = releaseId;
    }

    public EnvDataReleaseType getReleaseType()
    {
        return releaseType;
    }

    public void setReleaseType(EnvDataReleaseType releaseType)
    {
        this.releaseType = releaseType;
    }

    public ChangePointType getUpdateType()
    {
        return updateType;
    }

    public void setUpdateType(ChangePointType updateType)
    {
        this.updateType = updateType;
    }

    public List<EnvObjectHeader> getChanges()
    {
        return changes;
    }

    public void setChanges(List<EnvObjectHeader> changes)
    {
        this.changes = changes;
    }
}
