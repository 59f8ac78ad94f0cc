/*
 * Query subclass pairing an OptionalOriginator with an ArrivalPlanningInformation command. Both
 * are plain references that stay null until set, and nothing here requires either of them.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbcArrivalPlanningInformationMarshaller.
 */
public class DbcArrivalPlanningInformation extends Query
{
    /**
     * May stay null; no default originator is filled in here.
     */
    private OptionalOriginator optionalOriginator;
    private ArrivalPlanningInformation flightCommand;

    public OptionalOriginator getOptionalOriginator()
    {
        return optionalOriginator;
    }

    public void setOptionalOriginator(OptionalOriginator optionalOriginator)
    {
        this.optionalOriginator = optionalOriginator;
    }

    public ArrivalPlanningInformation getFlightCommand()
    {
        return flightCommand;
    }

    public void setFlightCommand(ArrivalPlanningInformation flightCommand)
    {
        this.flightCommand = flightCommand;
    }
}
