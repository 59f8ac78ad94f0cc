/*
 * Query subclass pairing an OptionalOriginator with a CasSipWantedMessage command. Both are plain
 * references that stay null until set, and no check requires either of them.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbcSipWantedMessageMarshaller.
 */
public class DbcSipWantedMessage extends Query
{
    /**
     * May stay null; no default is filled in here.
     */
    private OptionalOriginator optionalOriginator;
    private CasSipWantedMessage flightCommand;

    public OptionalOriginator getOptionalOriginator()
    {
        return optionalOriginator;
    }

    public void setOptionalOriginator(OptionalOriginator optionalOriginator)
    {
        this.optionalOriginator = optionalOriginator;
    }

    public CasSipWantedMessage getFlightCommand()
    {
        return flightCommand;
    }

    public void setFlightCommand(CasSipWantedMessage flightCommand)
    {
        this.flightCommand = flightCommand;
    }
}
