/*
 * Reply value pairing the FlightQueryKey of one flight with a DepartureTolerance. Both are plain
 * references that read null until set, and they are not checked against each other.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrDepartureToleranceMarshaller.
 */
public class DbrDepartureTolerance extends Reply
{
    private FlightQueryKey flightKey;
    private DepartureTolerance departureTolerance;

    public FlightQueryKey getFlightKey()
    {
        return flightKey;
    }

    public void setFlightKey(FlightQueryKey flightKey)
    {
        this.flightKey = flightKey;
    }

    public DepartureTolerance getDepartureTolerance()
    {
        return departureTolerance;
    }

    public void setDepartureTolerance(DepartureTolerance departureTolerance)
    {
        this.departureTolerance = departureTolerance;
    }
}
