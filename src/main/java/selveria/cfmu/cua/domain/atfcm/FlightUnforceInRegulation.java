/*
 * Names one flight as a FlightId and one regulation by its regulationId string. Unlike
 * FlightExcludedOrReincludedInRegulation, it takes a single id, not an array.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by FlightUnforceInRegulationMarshaller.
 */
public class FlightUnforceInRegulation
{
    private FlightId flight;
    private String regulationId;

    public FlightId getFlight()
    {
        return flight;
    }

    public void setFlight(FlightId flight)
    {
        this.flight = flight;
    }

    public String getRegulationId()
    {
        return regulationId;
    }

    public void setRegulationId(String regulationId)
    {
        this.regulationId = regulationId;
    }
}
