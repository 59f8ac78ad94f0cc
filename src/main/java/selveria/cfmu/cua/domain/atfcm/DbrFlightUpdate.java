/*
 * Reply value pairing a FlightId with a FlightCriticalityIndicator. Both are plain references,
 * null until set, and the setters accept any value, including null, without checks.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrFlightUpdateMarshaller.
 */
public class DbrFlightUpdate extends Reply
{
    private FlightId flightId;
    private FlightCriticalityIndicator flightCriticalityIndicator;

    public FlightId getFlightId()
    {
        return flightId;
    }

    public void setFlightId(FlightId flightId)
    {
        this.flightId = flightId;
    }

    public FlightCriticalityIndicator getFlightCriticalityIndicator()
    {
        return flightCriticalityIndicator;
    }

    public void setFlightCriticalityIndicator(FlightCriticalityIndicator flightCriticalityIndicator)
    {
        this.flightCriticalityIndicator = flightCriticalityIndicator;
    }
}
