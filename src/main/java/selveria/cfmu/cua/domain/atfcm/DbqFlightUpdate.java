/*
 * Pairs a flight id with a criticality indicator as mutable query inputs on top of Query. Both are
 * stored unchecked and are null until their setters run.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightUpdateMarshaller.
 */
public class DbqFlightUpdate extends Query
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
