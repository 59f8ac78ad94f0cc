/*
 * Bundles a FlightId, the EHRequest concerned, flight information in the EHRequestLogFlightInfo
 * shape, an ErrorKindCreateUpdateEHRequest reason and a free-text message. All five are plain
 * references, null until set, and none is checked against another.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ErrorCreateUpdateEHRequestMarshaller.
 */
public class ErrorCreateUpdateEHRequest
{
    private FlightId flight;
    private EHRequest EHRequest;
    /**
     * Reuses the EHRequestLogFlightInfo shape, so its int values keep their own null flags inside
     * that object rather than here.
     */
    private EHRequestLogFlightInfo inResponseTo;
    private ErrorKindCreateUpdateEHRequest reason;
    private String errorMessage;

    public FlightId getFlight()
    {
        return flight;
    }

    public void setFlight(FlightId flight)
    {
        this.flight = flight;
    }

    public EHRequest getEHRequest()
    {
        return EHRequest;
    }

    public void setEHRequest(EHRequest EHRequest)
    {
        this.EHRequest = EHRequest;
    }

    public EHRequestLogFlightInfo getInResponseTo()
    {
        return inResponseTo;
    }

    public void setInResponseTo(EHRequestLogFlightInfo inResponseTo)
    {
        this.inResponseTo = inResponseTo;
    }

    public ErrorKindCreateUpdateEHRequest getReason()
    {
        return reason;
    }

    public void setReason(ErrorKindCreateUpdateEHRequest reason)
    {
        this.reason = reason;
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
    }
}
