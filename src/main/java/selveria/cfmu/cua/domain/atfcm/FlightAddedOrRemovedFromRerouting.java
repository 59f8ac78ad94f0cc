/*
 * Holds a FlightId and a reroutingId string as two plain mutable fields with no validation, so
 * each stays null until its setter is called.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by FlightAddedOrRemovedFromReroutingMarshaller.
 */
public class FlightAddedOrRemovedFromRerouting
{
    private FlightId flight;
    private String reroutingId;

    public FlightId getFlight()
    {
        return flight;
    }

    public void setFlight(FlightId flight)
    {
        this.flight = flight;
    }

    public String getReroutingId()
    {
        return reroutingId;
    }

    public void setReroutingId(String reroutingId)
    {
        this.reroutingId = reroutingId;
    }
}
