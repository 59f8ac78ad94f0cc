/*
 * Holds one flight as a FlightId, a String array of regulation ids and a StatusYesNo
 * createProposal option, each stored as given.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by FlightExcludedOrReincludedInRegulationMarshaller.
 */
public class FlightExcludedOrReincludedInRegulation
{
    private FlightId flight;
    /**
     * The array is kept and returned by reference, not copied, so later edits to it show through
     * getRegulations. Both null and empty are accepted.
     */
    private String[] regulations;
    private StatusYesNo createProposal;

    public FlightId getFlight()
    {
        return flight;
    }

    public void setFlight(FlightId flight)
    {
        this.flight = flight;
    }

    public String[] getRegulations()
    {
        return regulations;
    }

    public void setRegulations(String[] regulations)
    {
        this.regulations = regulations;
    }

    public StatusYesNo getCreateProposal()
    {
        return createProposal;
    }

    public void setCreateProposal(StatusYesNo createProposal)
    {
        this.createProposal = createProposal;
    }
}
