/*
 * Pairs an event type with a long timestamp; the timestamp uses a companion flag because a
 * primitive cannot be null.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by FlightPlanEventMarshaller.
 */
public class FlightPlanEvent
{
    private FlightPlanEventType eventType;
    private long timestamp;
    private boolean timestampNull = true;

    public FlightPlanEventType getEventType()
    {
        return eventType;
    }

    public void setEventType(FlightPlanEventType eventType)
    {
        this.eventType = eventType;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public boolean isTimestampNull()
    {
        return timestampNull;
    }

    /**
     * Clears timestampNull on every call, so setTimestamp(0) yields a present timestamp of 0
     * rather than an absent one.
     */
    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
        timestampNull = false;
    }
}
