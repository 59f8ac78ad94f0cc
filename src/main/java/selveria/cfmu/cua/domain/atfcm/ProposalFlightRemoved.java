/*
 * Mutable holder naming a flight by FlightId together with a String request uid, each stored and
 * returned as given with no validation.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ProposalFlightRemovedMarshaller.
 */
public class ProposalFlightRemoved
{
    private FlightId flight;
    private String requestUid;

    public FlightId getFlight()
    {
        return flight;
    }

    public void setFlight(FlightId flight)
    {
        this.flight = flight;
    }

    public String getRequestUid()
    {
        return requestUid;
    }

    public void setRequestUid(String requestUid)
    {
        this.requestUid = requestUid;
    }
}
