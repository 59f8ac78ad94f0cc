/*
 * Extends File with a control file's header values: a date, data set type, update ids, version,
 * airac id and sequence sets, and per-feature counts. The two long ids each pair with a boolean
 * flag, because a primitive cannot be null. The flag starts true, each setter clears it, and
 * nothing sets it back. The sets and the map are held by reference, so the caller's collection is
 * shared with this object.
 */
package selveria.cfmu.cua.domain.file;

import java.util.Map;
import java.util.Set;
import selveria.cfmu.aixm51.iem.FeatureType;
import selveria.cfmu.cua.NMVersion;
import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by AIXMControlFileMarshaller.
 */
public class AIXMControlFile extends File
{
    private Date date;
    private AIXMDataSetType dataSetType;
    private long updateId;
    /**
     * Read isUpdateIdNull before getUpdateId: until setUpdateId runs, the getter returns 0, which
     * cannot be told apart from a real id of 0.
     */
    private boolean updateIdNull = true;
    private long previousUpdateId;
    private boolean previousUpdateIdNull = true;
    private NMVersion version;
    private Set<String> airacIds;
    private Set<Integer> airacSeqs;
    /**
     * Maps each FeatureType to a boxed Integer, so a count here can be null, unlike the flag
     * pattern used for the ids.
     */
    private Map<FeatureType, Integer> featureCounts;

    public Date getDate()
    {
        return date;
    }

    public void setDate(Date date)
    {
        this.date = date;
    }

    public AIXMDataSetType getDataSetType()
    {
        return dataSetType;
    }

    public void setDataSetType(AIXMDataSetType dataSetType)
    {
        this.dataSetType = dataSetType;
    }

    public long getUpdateId()
    {
        return updateId;
    }

    public boolean isUpdateIdNull()
    {
        return updateIdNull;
    }

    public void setUpdateId(long updateId)
    {
        this.updateId = updateId;
        updateIdNull = false;
    }

    public long getPreviousUpdateId()
    {
        return previousUpdateId;
    }

    public boolean isPreviousUpdateIdNull()
    {
        return previousUpdateIdNull;
    }

    public void setPreviousUpdateId(long previousUpdateId)
    {
        this.previousUpdateId = previousUpdateId;
        previousUpdateIdNull = false;
    }

    public NMVersion getVersion()
    {
        return version;
    }

    public void setVersion(NMVersion version)
    {
        this.version = version;
    }

    public Set<String> getAiracIds()
    {
        return airacIds;
    }

    public void setAiracIds(Set<String> airacIds)
    {
        this.airacIds = airacIds;
    }

    public Set<Integer> getAiracSeqs()
    {
        return airacSeqs;
    }

    public void setAiracSeqs(Set<Integer> airacSeqs)
    {
        this.airacSeqs = airacSeqs;
    }

    public Map<FeatureType, Integer> getFeatureCounts()
    {
        return featureCounts;
    }

    public void setFeatureCounts(Map<FeatureType, Integer> featureCounts)
    {
        this.featureCounts = featureCounts;
    }
}
