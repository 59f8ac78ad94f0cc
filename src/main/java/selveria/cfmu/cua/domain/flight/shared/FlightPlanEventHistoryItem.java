/*
 * Wraps one FlightPlanEvent with an int sequence number; the number counts as absent and reads 0
 * until setSequenceNumber clears sequenceNumberNull.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by FlightPlanEventHistoryItemMarshaller.
 */
public final class FlightPlanEventHistoryItem
{
    private int sequenceNumber;
    private boolean sequenceNumberNull = true;
    private FlightPlanEvent event;

    public int getSequenceNumber()
    {
        return sequenceNumber;
    }

    /**
     * Check this before trusting getSequenceNumber, since 0 is returned both before any set and
     * after an explicit set of 0.
     */
    public boolean isSequenceNumberNull()
    {
        return sequenceNumberNull;
    }

    public void setSequenceNumber(int sequenceNumber)
    {
        this.sequenceNumber = sequenceNumber;
        sequenceNumberNull = false;
    }

    public FlightPlanEvent getEvent()
    {
        return event;
    }

    public void setEvent(FlightPlanEvent event)
    {
        this.event = event;
    }
}
