/*
 * Query subclass pairing an OptionalOriginator with an FDIMessage command. Both are plain
 * references that stay null until set, and no check requires either of them.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbcFAADepartureInformationMarshaller.
 */
public class DbcFAADepartureInformation extends Query
{
    /**
     * May stay null; no default is filled in here.
     */
    private OptionalOriginator optionalOriginator;
    private FDIMessage flightCommand;

    public OptionalOriginator getOptionalOriginator()
    {
        return optionalOriginator;
    }

    public void setOptionalOriginator(OptionalOriginator optionalOriginator)
    {
        this.optionalOriginator = optionalOriginator;
    }

    public FDIMessage getFlightCommand()
    {
        return flightCommand;
    }

    public void setFlightCommand(FDIMessage flightCommand)
    {
        this.flightCommand = flightCommand;
    }
}
