/*
 * Records when and by whom a measure's recent events happened: the time of the last user update,
 * the time of the last event, whether that last event is a user event, the userId and a
 * RegulationState. All fields start null, and the setters store their values with no cross-checks.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by MeasureHistoryEventMarshaller.
 */
public class MeasureHistoryEvent
{
    /**
     * Stored separately from lastEventTime, and nothing in this class keeps the two consistent.
     */
    private DateTime lastUserUpdateEventTime;
    /**
     * Holds a RegulationState value and passes it through unchanged in both directions.
     */
    private RegulationState differenceService;
    private String userId;
    private DateTime lastEventTime;
    /**
     * Uses StatusYesNo rather than boolean, so null remains possible when the flag was never set.
     */
    private StatusYesNo lastEventIsUserEvent;

    public DateTime getLastUserUpdateEventTime()
    {
        return lastUserUpdateEventTime;
    }

    public void setLastUserUpdateEventTime(DateTime lastUserUpdateEventTime)
    {
        this.lastUserUpdateEventTime = lastUserUpdateEventTime;
    }

    public RegulationState getDifferenceService()
    {
        return differenceService;
    }

    public void setDifferenceService(RegulationState differenceService)
    {
        this.differenceService = differenceService;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public DateTime getLastEventTime()
    {
        return lastEventTime;
    }

    public void setLastEventTime(DateTime lastEventTime)
    {
        this.lastEventTime = lastEventTime;
    }

    public StatusYesNo getLastEventIsUserEvent()
    {
        return lastEventIsUserEvent;
    }

    public void setLastEventIsUserEvent(StatusYesNo lastEventIsUserEvent)
    {
        this.lastEventIsUserEvent = lastEventIsUserEvent;
    }
}
