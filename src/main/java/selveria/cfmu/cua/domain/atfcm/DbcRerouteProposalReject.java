/*
 * Query subclass pairing an OptionalOriginator with a CasRerouteRejection command, both plain
 * references that stay null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbcRerouteProposalRejectMarshaller.
 */
public class DbcRerouteProposalReject extends Query
{
    private OptionalOriginator optionalOriginator;
    /**
     * Named slotCommand here, not flightCommand as in the arrival, departure and ready queries.
     */
    private CasRerouteRejection slotCommand;

    public OptionalOriginator getOptionalOriginator()
    {
        return optionalOriginator;
    }

    public void setOptionalOriginator(OptionalOriginator optionalOriginator)
    {
        this.optionalOriginator = optionalOriginator;
    }

    public CasRerouteRejection getSlotCommand()
    {
        return slotCommand;
    }

    public void setSlotCommand(CasRerouteRejection slotCommand)
    {
        this.slotCommand = slotCommand;
    }
}
