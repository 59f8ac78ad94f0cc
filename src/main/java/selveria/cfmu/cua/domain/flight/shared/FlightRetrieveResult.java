/*
 * A Result whose payload is typed as the general Reply, so any Reply subclass, such as
 * FlightPlanOrInvalidFiling, can be stored in it.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.Reply;
import selveria.cfmu.cua.domain.Result;

/**
 * Domain value, written and read by FlightRetrieveResultMarshaller.
 */
public class FlightRetrieveResult extends Result
{
    private Reply result;

    public Reply getResult()
    {
        return result;
    }

    public void setResult(Reply result)
    {
        this.result = result;
    }
}
