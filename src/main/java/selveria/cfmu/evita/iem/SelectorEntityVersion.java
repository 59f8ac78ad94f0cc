/*
 * Holds one version of a selector entity: an id, an EntityState, optional publication details, a
 * NoAffectedAreaReason and lists of concentration levels and affected areas. Each primitive field
 * has a companion flag that starts true and is cleared only by its setter, so callers can tell an
 * unset value from a real 0 or false. Reference fields and lists stay null until set. No setter
 * validates its input or copies it.
 */
package selveria.cfmu.evita.iem;

import java.util.List;

/**
 * Domain value, written and read by SelectorEntityVersionMarshaller.
 */
public class SelectorEntityVersion
{
    private String id;
    private EntityState state;
    private long lastPublicationTime;
    /**
     * Starts true, and only setLastPublicationTime clears it. No member here sets it back to true,
     * so once a time is stored it cannot be marked absent again.
     */
    private boolean lastPublicationTimeNull = true;
    private boolean anuOnly;
    private boolean anuOnlyNull = true;
    private short publicationSequenceNo;
    private boolean publicationSequenceNoNull = true;
    private boolean latestPublished;
    private boolean latestPublishedNull = true;
    /**
     * Set independently of affectedAreas; nothing here clears one when the other is set.
     */
    private NoAffectedAreaReason noAffectedAreaReason;
    private List<ConcentrationLevel> concentrationLevels;
    private List<SelectorAffectedArea> affectedAreas;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public EntityState getState()
    {
        return state;
    }

    public void setState(EntityState state)
    {
        this.state = state;
    }

    /**
     * Returns 0 while unset, so check isLastPublicationTimeNull to tell that apart from a real
     * time of 0.
     */
    public long getLastPublicationTime()
    {
        return lastPublicationTime;
    }

    public boolean isLastPublicationTimeNull()
    {
        return lastPublicationTimeNull;
    }

    public void setLastPublicationTime(long lastPublicationTime)
    {
        this.lastPublicationTime = lastPublicationTime;
        lastPublicationTimeNull = false;
    }

    /**
     * Returns false until setAnuOnly runs, which looks the same as a stored false unless
     * isAnuOnlyNull is consulted.
     */
    public boolean getAnuOnly()
    {
        return anuOnly;
    }

    public boolean isAnuOnlyNull()
    {
        return anuOnlyNull;
    }

    public void setAnuOnly(boolean anuOnly)
    {
        this.anuOnly = anuOnly;
        anuOnlyNull = false;
    }

    /**
     * Holds a 16-bit value, so callers must narrow wider counters themselves; for example, 40000
     * cast to short becomes -25536.
     */
    public short getPublicationSequenceNo()
    {
        return publicationSequenceNo;
    }

    public boolean isPublicationSequenceNoNull()
    {
        return publicationSequenceNoNull;
    }

    public void setPublicationSequenceNo(short publicationSequenceNo)
    {
        this.publicationSequenceNo = publicationSequenceNo;
        publicationSequenceNoNull = false;
    }

    public boolean getLatestPublished()
    {
        return latestPublished;
    }

    public boolean isLatestPublishedNull()
    {
        return latestPublishedNull;
    }

    public void setLatestPublished(boolean latestPublished)
    {
        this.latestPublished = latestPublished;
        latestPublishedNull = false;
    }

    public NoAffectedAreaReason getNoAffectedAreaReason()
    {
        return noAffectedAreaReason;
    }

    public void setNoAffectedAreaReason(NoAffectedAreaReason noAffectedAreaReason)
    {
        this.noAffectedAreaReason = noAffectedAreaReason;
    }

    public List<ConcentrationLevel> getConcentrationLevels()
    {
        return concentrationLevels;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getConcentrationLevels.
     */
    public void setConcentrationLevels(List<ConcentrationLevel> concentrationLevels)
    {
        this.concentrationLevels = concentrationLevels;
    }

    public List<SelectorAffectedArea> getAffectedAreas()
    {
        return affectedAreas;
    }

    public void setAffectedAreas(List<SelectorAffectedArea> affectedAreas)
    {
        this.affectedAreas = affectedAreas;
    }
}
