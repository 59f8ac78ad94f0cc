/*
 * Bundles the input for creating or updating a request: a FlightId, the EHRequest itself and the
 * EHRequestLogFlightInfo it is in response to. The fields are set independently and start null,
 * and the class does not require any of them.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by EHRequestCreateUpdateInputMarshaller.
 */
public class EHRequestCreateUpdateInput
{
    private FlightId flight;
    private EHRequest ehRequest;
    private EHRequestLogFlightInfo inResponseTo;

    public FlightId getFlight()
    {
        return flight;
    }

    public void setFlight(FlightId flight)
    {
        this.flight = flight;
    }

    public EHRequest getEhRequest()
    {
        return ehRequest;
    }

    public void setEhRequest(EHRequest ehRequest)
    {
        this.ehRequest = ehRequest;
    }

    public EHRequestLogFlightInfo getInResponseTo()
    {
        return inResponseTo;
    }

    public void setInResponseTo(EHRequestLogFlightInfo inResponseTo)
    {
        this.inResponseTo = inResponseTo;
    }
}
