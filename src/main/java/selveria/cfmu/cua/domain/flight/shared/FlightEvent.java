/*
 * Records one entry of a flight's history: when it happened, what kind of event it was, the state
 * the flight moved into and a newOBDT time. Flight keeps an array of these as its flightHistory.
 * All four fields are plain references that stay null until set, and nothing checks that they fit
 * together.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by FlightEventMarshaller.
 */
public class FlightEvent
{
    private DateAndHms timestamp;
    private FlightEventType type;
    private FlightState newState;
    /**
     * Held as TimeHHMM, unlike the DateAndHms timestamp, so the two cannot be compared directly
     * without conversion.
     */
    private TimeHHMM newOBDT;

    public DateAndHms getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(DateAndHms timestamp)
    {
        this.timestamp = timestamp;
    }

    public FlightEventType getType()
    {
        return type;
    }

    public void setType(FlightEventType type)
    {
        this.type = type;
    }

    public FlightState getNewState()
    {
        return newState;
    }

    public void setNewState(FlightState newState)
    {
        this.newState = newState;
    }

    public TimeHHMM getNewOBDT()
    {
        return newOBDT;
    }

    public void setNewOBDT(TimeHHMM newOBDT)
    {
        this.newOBDT = newOBDT;
    }
}
