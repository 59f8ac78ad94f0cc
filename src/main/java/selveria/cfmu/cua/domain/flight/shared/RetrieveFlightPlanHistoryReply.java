/*
 * Extends Reply with one FplHistory payload, which stays null until setFlightPlanHistory is
 * called; whatever Reply itself carries is inherited unchanged.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.Reply;
import selveria.cfmu.cua.domain.flight.ifps.FplHistory;

/**
 * Domain value, written and read by RetrieveFlightPlanHistoryReplyMarshaller.
 */
public class RetrieveFlightPlanHistoryReply extends Reply
{
    private FplHistory flightPlanHistory;

    public FplHistory getFlightPlanHistory()
    {
        return flightPlanHistory;
    }

    public void setFlightPlanHistory(FplHistory flightPlanHistory)
    {
        this.flightPlanHistory = flightPlanHistory;
    }
}
