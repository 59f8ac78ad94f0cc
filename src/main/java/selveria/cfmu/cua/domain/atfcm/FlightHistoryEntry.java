/*
 * Records one event of a flight: its EventType and event time, the resulting FlightState and a
 * resultingOBD DateTime, and two StatusYesNo send flags. The fields are independent stored values.
 * Nothing here orders entries or checks that the resulting state fits the event.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by FlightHistoryEntryMarshaller.
 */
public class FlightHistoryEntry
{
    private EventType eventType;
    private DateTime eventTime;
    private FlightState resultingState;
    private DateTime resultingOBD;
    /**
     * These are StatusYesNo rather than boolean, so each flag can also be null when it was never
     * set, which a boolean could not express.
     */
    private StatusYesNo efdSent;
    private StatusYesNo fumSent;

    public EventType getEventType()
    {
        return eventType;
    }

    public void setEventType(EventType eventType)
    {
        this.eventType = eventType;
    }

    public DateTime getEventTime()
    {
        return eventTime;
    }

    public void setEventTime(DateTime eventTime)
    {
        this.eventTime = eventTime;
    }

    public FlightState getResultingState()
    {
        return resultingState;
    }

    public void setResultingState(FlightState resultingState)
    {
        this.resultingState = resultingState;
    }

    public DateTime getResultingOBD()
    {
        return resultingOBD;
    }

    public void setResultingOBD(DateTime resultingOBD)
    {
        this.resultingOBD = resultingOBD;
    }

    public StatusYesNo getEfdSent()
    {
        return efdSent;
    }

    public void setEfdSent(StatusYesNo efdSent)
    {
        this.efdSent = efdSent;
    }

    public StatusYesNo getFumSent()
    {
        return fumSent;
    }

    public void setFumSent(StatusYesNo fumSent)
    {
        this.fumSent = fumSent;
    }
}
