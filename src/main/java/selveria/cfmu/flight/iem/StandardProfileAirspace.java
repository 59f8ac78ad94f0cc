/*
 * Describes one airspace within a standard profile by its id, a relative entry duration and a
 * traversal duration. Both durations are longs with flags that stay true until their setters run,
 * so an unset duration reads as 0 while still reporting itself as null.
 */
package selveria.cfmu.flight.iem;

/**
 * Domain value, written and read by StandardProfileAirspaceMarshaller.
 */
public final class StandardProfileAirspace
{
    private String airspaceId;
    /**
     * Stored exactly as given, negative values included. Nothing here ties it to the traversal
     * duration.
     */
    private long relativeEntryDuration;
    private boolean relativeEntryDurationNull = true;
    private long traversalDuration;
    private boolean traversalDurationNull = true;

    public String getAirspaceId()
    {
        return airspaceId;
    }

    public void setAirspaceId(String airspaceId)
    {
        this.airspaceId = airspaceId;
    }

    public long getRelativeEntryDuration()
    {
        return relativeEntryDuration;
    }

    public boolean isRelativeEntryDurationNull()
    {
        return relativeEntryDurationNull;
    }

    public void setRelativeEntryDuration(long relativeEntryDuration)
    {
        this.relativeEntryDuration = relativeEntryDuration;
        relativeEntryDurationNull = false;
    }

    public long getTraversalDuration()
    {
        return traversalDuration;
    }

    public boolean isTraversalDurationNull()
    {
        return traversalDurationNull;
    }

    public void setTraversalDuration(long traversalDuration)
    {
        this.traversalDuration = traversalDuration;
        traversalDurationNull = false;
    }
}
