/*
 * Holds a proposed calculated take-off time and the DateTime given as responseBy. Both fields are
 * nullable objects set independently, and nothing checks how the two times are ordered.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by SlotImprovementProposalMarshaller.
 */
public class SlotImprovementProposal
{
    private DateTime proposedCalculatedTakeOffTime;
    private DateTime responseBy;

    public DateTime getProposedCalculatedTakeOffTime()
    {
        return proposedCalculatedTakeOffTime;
    }

    public void setProposedCalculatedTakeOffTime(DateTime proposedCalculatedTakeOffTime)
    {
        this.proposedCalculatedTakeOffTime = proposedCalculatedTakeOffTime;
    }

    public DateTime getResponseBy()
    {
        return responseBy;
    }

    public void setResponseBy(DateTime responseBy)
    {
        this.responseBy = responseBy;
    }
}
