/*
 * Query subclass pairing an OptionalOriginator with a CasSlotProposalRejection command, both plain
 * references that stay null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbcSlotProposalRejectionMarshaller.
 */
public class DbcSlotProposalRejection extends Query
{
    private OptionalOriginator optionalOriginator;
    /**
     * Named slotCommand here, not flightCommand as in the arrival and departure queries.
     */
    private CasSlotProposalRejection slotCommand;

    public OptionalOriginator getOptionalOriginator()
    {
        return optionalOriginator;
    }

    public void setOptionalOriginator(OptionalOriginator optionalOriginator)
    {
        this.optionalOriginator = optionalOriginator;
    }

    public CasSlotProposalRejection getSlotCommand()
    {
        return slotCommand;
    }

    public void setSlotCommand(CasSlotProposalRejection slotCommand)
    {
        this.slotCommand = slotCommand;
    }
}
