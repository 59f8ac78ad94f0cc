/*
 * Holds a proposed CTOT and a response-by time as two TimeHHMM references, with plain getters and
 * setters that do no checking.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by SlotImprovementProposalMarshaller.
 */
public class SlotImprovementProposal
{
    /**
     * Both fields start null and the setters accept null, so a reader cannot tell an unset time
     * from one cleared to null.
     */
    private TimeHHMM proposedCtot;
    private TimeHHMM responseBy;

    public TimeHHMM getProposedCtot()
    {
        return proposedCtot;
    }

    public void setProposedCtot(TimeHHMM proposedCtot)
    {
        this.proposedCtot = proposedCtot;
    }

    public TimeHHMM getResponseBy()
    {
        return responseBy;
    }

    public void setResponseBy(TimeHHMM responseBy)
    {
        this.responseBy = responseBy;
    }
}
