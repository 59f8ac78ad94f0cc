/*
 * Holds the criteria fields for an entity lookup: crisis id, type, state, a latest-version-only
 * switch and a since time. A reference criterion left null and a primitive criterion whose Null
 * flag is still true are both unset. Setting a primitive clears its flag for good, so a query
 * object cannot drop a criterion once it is given.
 */
package selveria.cfmu.evita.iem;

/**
 * Domain value, written and read by EntityQueryMarshaller.
 */
public final class EntityQuery
{
    private String crisisId;
    private EntityType type;
    private boolean latestVersionOnly;
    /**
     * Stays true until setLatestVersionOnly runs, so a query that never sets it can be told from
     * one that explicitly asks for false.
     */
    private boolean latestVersionOnlyNull = true;
    private EntityState state;
    private long publishedOrUnpublishedSince;
    private boolean publishedOrUnpublishedSinceNull = true;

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

    public boolean getLatestVersionOnly()
    {
        return latestVersionOnly;
    }

    public boolean isLatestVersionOnlyNull()
    {
        return latestVersionOnlyNull;
    }

    public void setLatestVersionOnly(boolean latestVersionOnly)
    {
        this.latestVersionOnly = latestVersionOnly;
        latestVersionOnlyNull = false;
    }

    public EntityState getState()
    {
        return state;
    }

    public void setState(EntityState state)
    {
        this.state = state;
    }

    public long getPublishedOrUnpublishedSince()
    {
        return publishedOrUnpublishedSince;
    }

    public boolean isPublishedOrUnpublishedSinceNull()
    {
        return publishedOrUnpublishedSinceNull;
    }

    public void setPublishedOrUnpublishedSince(long publishedOrUnpublishedSince)
    {
        this.publishedOrUnpublishedSince = publishedOrUnpublishedSince;
        publishedOrUnpublishedSinceNull = false;
    }
}
