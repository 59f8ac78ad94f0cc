/*
 * Query subclass pairing an OptionalOriginator with a DeparturePlanningInformation command. Both
 * are plain references that stay null until set, and nothing here requires either of them.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbcDeparturePlanningInformationMarshaller.
 */
public class DbcDeparturePlanningInformation extends Query
{
    /**
     * May stay null; no default originator is filled in here.
     */
    private OptionalOriginator optionalOriginator;
    private DeparturePlanningInformation flightCommand;

    public OptionalOriginator getOptionalOriginator()
    {
        return optionalOriginator;
    }

    public void setOptionalOriginator(OptionalOriginator optionalOriginator)
    {
        this.optionalOriginator = optionalOriginator;
    }

    public DeparturePlanningInformation getFlightCommand()
    {
        return flightCommand;
    }

    public void setFlightCommand(DeparturePlanningInformation flightCommand)
    {
        this.flightCommand = flightCommand;
    }
}
