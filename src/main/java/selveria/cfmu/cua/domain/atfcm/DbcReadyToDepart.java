/*
 * Query subclass pairing an OptionalOriginator with a CasReadyToDepart command. Both are plain
 * references that stay null until set, and no check requires either of them.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbcReadyToDepartMarshaller.
 */
public class DbcReadyToDepart extends Query
{
    /**
     * May stay null; no default is filled in here.
     */
    private OptionalOriginator optionalOriginator;
    private CasReadyToDepart flightCommand;

    public OptionalOriginator getOptionalOriginator()
    {
        return optionalOriginator;
    }

    public void setOptionalOriginator(OptionalOriginator optionalOriginator)
    {
        this.optionalOriginator = optionalOriginator;
    }

    public CasReadyToDepart getFlightCommand()
    {
        return flightCommand;
    }

    public void setFlightCommand(CasReadyToDepart flightCommand)
    {
        this.flightCommand = flightCommand;
    }
}
