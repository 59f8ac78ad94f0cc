/*
 * Adds a newCtot TimeHHMM to the inherited CasCommand fields. It stays null until set and is
 * stored unchanged.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by CasSlotProposalAcceptanceMarshaller.
 */
public class CasSlotProposalAcceptance extends CasCommand
{
    private TimeHHMM newCtot;

    public TimeHHMM getNewCtot()
    {
        return newCtot;
    }

    public void setNewCtot(TimeHHMM newCtot)
    {
        this.newCtot = newCtot;
    }
}
