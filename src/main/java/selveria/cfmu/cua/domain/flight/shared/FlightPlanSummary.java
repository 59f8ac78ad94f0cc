/*
 * Pairs a FlightIdentification with a FlightPlanStatus from the ifps package; both start null and
 * the setters accept any value, including null.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.flight.ifps.FlightPlanStatus;

/**
 * Domain value, written and read by FlightPlanSummaryMarshaller.
 */
public class FlightPlanSummary
{
    private FlightIdentification id;
    private FlightPlanStatus status;

    public FlightIdentification getId()
    {
        return id;
    }

    public void setId(FlightIdentification id)
    {
        this.id = id;
    }

    public FlightPlanStatus getStatus()
    {
        return status;
    }

    public void setStatus(FlightPlanStatus status)
    {
        this.status = status;
    }
}
