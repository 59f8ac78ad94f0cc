/*
 * Adds a rejCtot TimeHHMM to the inherited CasCommand fields. It stays null until set and is
 * stored unchanged.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by CasSlotProposalRejectionMarshaller.
 */
public class CasSlotProposalRejection extends CasCommand
{
    private TimeHHMM rejCtot;

    public TimeHHMM getRejCtot()
    {
        return rejCtot;
    }

    public void setRejCtot(TimeHHMM rejCtot)
    {
        this.rejCtot = rejCtot;
    }
}
