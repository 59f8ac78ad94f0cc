/*
 * Holds the summary fields of one entity: identity, type, state, validity period, data source,
 * timestamps of creation, publication and unpublication, and update details. Reference fields
 * start null and are stored as given. Each primitive field has a companion flag that starts true
 * and is cleared only by its setter, so callers test isXNull before reading a boolean, byte, short
 * or long, whose getter otherwise returns false or 0. No method sets a flag back, so a value once
 * set stays marked present.
 */
package selveria.cfmu.evita.iem;

import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.common.iem.LastUpdate;

/**
 * Domain value, written and read by EntitySummaryMarshaller.
 */
public final class EntitySummary
{
    private String id;
    private String crisisId;
    private EntityType type;
    private boolean anuOnly;
    /**
     * True until setAnuOnly runs; getAnuOnly alone returns false both when unset and when set to
     * false.
     */
    private boolean anuOnlyNull = true;
    private DateTimePeriod validityPeriod;
    private EVITADataSource source;
    private NoAffectedAreaReason noAffectedAreaReason;
    private String comment;
    /**
     * Held as a byte, so it ranges from -128 to 127; casting an int count of 130 to byte stores
     * -126.
     */
    private byte affectedAreaCount;
    /**
     * Lets a count of 0 that was set be told from a count never supplied, since both give 0 from
     * the getter.
     */
    private boolean affectedAreaCountNull = true;
    private EntityState state;
    /**
     * Times are longs whose unit and epoch are set by the code that fills them; this class does no
     * conversion or range check.
     */
    private long creationTime;
    private boolean creationTimeNull = true;
    private long lastPublicationTime;
    private boolean lastPublicationTimeNull = true;
    private long lastUnpublicationTime;
    private boolean lastUnpublicationTimeNull = true;
    private String lastPublisherAnuId;
    private LastUpdate lastUpdate;
    private String lastUpdaterAnuId;
    /**
     * A short, limited to -32768 to 32767; an int of 32768 cast to short stores -32768.
     */
    private short publicationSequenceNo;
    private boolean publicationSequenceNoNull = true;
    private boolean latestPublished;
    private boolean latestPublishedNull = true;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getCrisisId()
    {
        return crisisId;
    }

    public void setCrisisId(String crisisId)
    {
        this.crisisId = crisisId;
    }

    public EntityType getType()
    {
        return type;
    }

    public void setType(EntityType type)
    {
        this.type = type;
    }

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

    public DateTimePeriod getValidityPeriod()
    {
        return validityPeriod;
    }

    public void setValidityPeriod(DateTimePeriod validityPeriod)
    {
        this.validityPeriod = validityPeriod;
    }

    public EVITADataSource getSource()
    {
        return source;
    }

    public void setSource(EVITADataSource source)
    {
        this.source = source;
    }

    public NoAffectedAreaReason getNoAffectedAreaReason()
    {
        return noAffectedAreaReason;
    }

    public void setNoAffectedAreaReason(NoAffectedAreaReason noAffectedAreaReason)
    {
        this.noAffectedAreaReason = noAffectedAreaReason;
    }

    public String getComment()
    {
        return comment;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }

    public byte getAffectedAreaCount()
    {
        return affectedAreaCount;
    }

    public boolean isAffectedAreaCountNull()
    {
        return affectedAreaCountNull;
    }

    public void setAffectedAreaCount(byte affectedAreaCount)
    {
        this.affectedAreaCount = affectedAreaCount;
        // Clearing the flag here, after the assignment, is what marks the count present; a setter
        // that skipped it would leave readers treating the value as absent.
        affectedAreaCountNull = false;
    }

    public EntityState getState()
    {
        return state;
    }

    public void setState(EntityState state)
    {
        this.state = state;
    }

    public long getCreationTime()
    {
        return creationTime;
    }

    public boolean isCreationTimeNull()
    {
        return creationTimeNull;
    }

    public void setCreationTime(long creationTime)
    {
        this.creationTime = creationTime;
        creationTimeNull = false;
    }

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

    public long getLastUnpublicationTime()
    {
        return lastUnpublicationTime;
    }

    public boolean isLastUnpublicationTimeNull()
    {
        return lastUnpublicationTimeNull;
    }

    public void setLastUnpublicationTime(long lastUnpublicationTime)
    {
        this.lastUnpublicationTime = lastUnpublicationTime;
        lastUnpublicationTimeNull = false;
    }

    public String getLastPublisherAnuId()
    {
        return lastPublisherAnuId;
    }

    public void setLastPublisherAnuId(String lastPublisherAnuId)
    {
        this.lastPublisherAnuId = lastPublisherAnuId;
    }

    public LastUpdate getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(LastUpdate lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    public String getLastUpdaterAnuId()
    {
        return lastUpdaterAnuId;
    }

    public void setLastUpdaterAnuId(String lastUpdaterAnuId)
    {
        this.lastUpdaterAnuId = lastUpdaterAnuId;
    }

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
        // Once cleared, the flag stays false for the life of this object, since no method resets
        // it.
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
        // As with the other primitive flags, a value set to false here still reads as present
        // through isLatestPublishedNull.
        latestPublishedNull = false;
    }
}
