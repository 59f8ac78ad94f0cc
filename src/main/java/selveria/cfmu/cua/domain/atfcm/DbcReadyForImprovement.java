/*
 * Query subclass pairing an OptionalOriginator with a CasReadyForImprovement command. Both are
 * plain references that stay null until set, and no check requires either of them.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbcReadyForImprovementMarshaller.
 */
public class DbcReadyForImprovement extends Query
{
    /**
     * May stay null; no default is filled in here.
     */
    private OptionalOriginator optionalOriginator;
    private CasReadyForImprovement flightCommand;

    public OptionalOriginator getOptionalOriginator()
    {
        return optionalOriginator;
    }

    public void setOptionalOriginator(OptionalOriginator optionalOriginator)
    {
        this.optionalOriginator = optionalOriginator;
    }

    public CasReadyForImprovement getFlightCommand()
    {
        return flightCommand;
    }

    public void setFlightCommand(CasReadyForImprovement flightCommand)
    {
        this.flightCommand = flightCommand;
    }
}
