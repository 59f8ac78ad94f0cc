/*
 * Query subclass pairing an OptionalOriginator with a CasSlotMissed command, both plain references
 * that stay null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbcSlotMissedMarshaller.
 */
public class DbcSlotMissed extends Query
{
    private OptionalOriginator optionalOriginator;
    /**
     * Named slotCommand here, not flightCommand as in the arrival and departure queries.
     */
    private CasSlotMissed slotCommand;

    public OptionalOriginator getOptionalOriginator()
    {
        return optionalOriginator;
    }

    public void setOptionalOriginator(OptionalOriginator optionalOriginator)
    {
        this.optionalOriginator = optionalOriginator;
    }

    public CasSlotMissed getSlotCommand()
    {
        return slotCommand;
    }

    public void setSlotCommand(CasSlotMissed slotCommand)
    {
        this.slotCommand = slotCommand;
    }
}
