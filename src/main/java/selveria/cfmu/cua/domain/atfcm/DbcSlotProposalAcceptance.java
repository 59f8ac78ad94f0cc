/*
 * Query subclass pairing an OptionalOriginator with a CasSlotProposalAcceptance command, both
 * plain references that stay null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbcSlotProposalAcceptanceMarshaller.
 */
public class DbcSlotProposalAcceptance extends Query
{
    private OptionalOriginator optionalOriginator;
    /**
     * Named slotCommand here, not flightCommand as in the arrival, departure and ready queries.
     */
    private CasSlotProposalAcceptance slotCommand;

    public OptionalOriginator getOptionalOriginator()
    {
        return optionalOriginator;
    }

    public void setOptionalOriginator(OptionalOriginator optionalOriginator)
    {
        this.optionalOriginator = optionalOriginator;
    }

    public CasSlotProposalAcceptance getSlotCommand()
    {
        return slotCommand;
    }

    public void setSlotCommand(CasSlotProposalAcceptance slotCommand)
    {
        this.slotCommand = slotCommand;
    }
}
