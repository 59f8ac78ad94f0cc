/*
 * Query subclass pairing an OptionalOriginator with a CasFlightConfirmationMessage command. Both
 * are plain references that stay null until set, and no check requires either of them.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbcFlightConfirmationMarshaller.
 */
public class DbcFlightConfirmation extends Query
{
    /**
     * May stay null; no default is filled in here.
     */
    private OptionalOriginator optionalOriginator;
    private CasFlightConfirmationMessage flightCommand;

    public OptionalOriginator getOptionalOriginator()
    {
        return optionalOriginator;
    }

    public void setOptionalOriginator(OptionalOriginator optionalOriginator)
    {
        this.optionalOriginator = optionalOriginator;
    }

    public CasFlightConfirmationMessage getFlightCommand()
    {
        return flightCommand;
    }

    public void setFlightCommand(CasFlightConfirmationMessage flightCommand)
    {
        this.flightCommand = flightCommand;
    }
}
