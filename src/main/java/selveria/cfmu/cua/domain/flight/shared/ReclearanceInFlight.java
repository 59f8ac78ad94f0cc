/*
 * Pairs an ICAO route string with an aerodrome string; both start null and the setters store
 * whatever they are given, null included, without checks.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by ReclearanceInFlightMarshaller.
 */
public class ReclearanceInFlight
{
    private String icaoRoute;
    private String aerodrome;

    public String getIcaoRoute()
    {
        return icaoRoute;
    }

    public void setIcaoRoute(String icaoRoute)
    {
        this.icaoRoute = icaoRoute;
    }

    public String getAerodrome()
    {
        return aerodrome;
    }

    public void setAerodrome(String aerodrome)
    {
        this.aerodrome = aerodrome;
    }
}
