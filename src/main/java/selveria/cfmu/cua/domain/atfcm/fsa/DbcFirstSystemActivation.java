/*
 * Pairs an OptionalOriginator with a FirstSystemActivation command on top of what Query holds, as
 * two plain fields set and read independently.
 */
package selveria.cfmu.cua.domain.atfcm.fsa;

import selveria.cfmu.cua.domain.atfcm.OptionalOriginator;
import selveria.cfmu.cua.domain.atfcm.Query;

/**
 * Domain value, written and read by DbcFirstSystemActivationMarshaller.
 */
public class DbcFirstSystemActivation extends Query
{
    private OptionalOriginator optionalOriginator;
    /**
     * Named flightCommand but typed as FirstSystemActivation; it is null until setFlightCommand
     * runs, and no accessor checks for that.
     */
    private FirstSystemActivation flightCommand;

    public OptionalOriginator getOptionalOriginator()
    {
        return optionalOriginator;
    }

    public void setOptionalOriginator(OptionalOriginator optionalOriginator)
    {
        this.optionalOriginator = optionalOriginator;
    }

    public FirstSystemActivation getFlightCommand()
    {
        return flightCommand;
    }

    public void setFlightCommand(FirstSystemActivation flightCommand)
    {
        this.flightCommand = flightCommand;
    }
}
