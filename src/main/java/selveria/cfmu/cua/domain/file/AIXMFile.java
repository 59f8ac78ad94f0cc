/*
 * Extends File with one data file's description: a date, data set type, update ids, version,
 * feature type, temporality, a count, and airac id and sequence sets. The primitives updateId,
 * previousUpdateId and count each pair with a boolean that marks them unset. That boolean starts
 * true and only the matching setter clears it, so there is no way back to the unset state short of
 * a new object. Reference fields start null and are stored as given.
 */
package selveria.cfmu.cua.domain.file;

import java.util.Set;
import selveria.cfmu.cua.NMVersion;
import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by AIXMFileMarshaller.
 */
public class AIXMFile extends File
{
    private Date date;
    private AIXMDataSetType dataSetType;
    private long updateId;
    private boolean updateIdNull = true;
    private long previousUpdateId;
    private boolean previousUpdateIdNull = true;
    private NMVersion version;
    private AIXMFeatureType featureType;
    private AIXMTimeSliceKind temporality;
    /**
     * Until setCount is called, getCount returns 0 and isCountNull returns true. After
     * setCount(0), the getter still returns 0 but the flag is false, so callers must check the
     * flag to tell the two cases apart.
     */
    private int count;
    private boolean countNull = true;
    private Set<String> airacIds;
    /**
     * Both sets are shared with the caller rather than copied, and their contents are not checked
     * here.
     */
    private Set<Integer> airacSeqs;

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

    public AIXMFeatureType getFeatureType()
    {
        return featureType;
    }

    public void setFeatureType(AIXMFeatureType featureType)
    {
        this.featureType = featureType;
    }

    public AIXMTimeSliceKind getTemporality()
    {
        return temporality;
    }

    public void setTemporality(AIXMTimeSliceKind temporality)
    {
        this.temporality = temporality;
    }

    public int getCount()
    {
        return count;
    }

    public boolean isCountNull()
    {
        return countNull;
    }

    public void setCount(int count)
    {
        this.count = count;
        countNull = false;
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
}
