/*
 * Groups a request sub-type with one optional details object for each of five kinds: slot
 * improvement, exclusion, re-inclusion, slot swap and forced flight. Unlike the union classes in
 * this package, setting a details field does not touch type, so the tag and the populated field
 * are kept in step only by the code that fills the object.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by EHRequestSubTypeSpecificDetailsMarshaller.
 */
public class EHRequestSubTypeSpecificDetails
{
    private EHRequestSubType type;
    private EHSlotImprovementReqDetails slotImprovementDetails;
    private EHUpdateExcludedRegsReqDetails exclusionDetails;
    /**
     * Has the same EHUpdateExcludedRegsReqDetails type as exclusionDetails, so swapping the two
     * setters compiles; only the field used tells exclusion from re-inclusion.
     */
    private EHUpdateExcludedRegsReqDetails reInclusionDetails;
    private EHSlotSwapReqDetails slotSwapDetails;
    private EHForceFlightInRegReqDetails forceFlightDetails;

    public EHRequestSubType getType()
    {
        return type;
    }

    /**
     * Sets only the tag; none of the five details fields is cleared or checked against it.
     */
    public void setType(EHRequestSubType type)
    {
        this.type = type;
    }

    public EHSlotImprovementReqDetails getSlotImprovementDetails()
    {
        return slotImprovementDetails;
    }

    public void setSlotImprovementDetails(EHSlotImprovementReqDetails slotImprovementDetails)
    {
        this.slotImprovementDetails = slotImprovementDetails;
    }

    public EHUpdateExcludedRegsReqDetails getExclusionDetails()
    {
        return exclusionDetails;
    }

    public void setExclusionDetails(EHUpdateExcludedRegsReqDetails exclusionDetails)
    {
        this.exclusionDetails = exclusionDetails;
    }

    public EHUpdateExcludedRegsReqDetails getReInclusionDetails()
    {
        return reInclusionDetails;
    }

    public void setReInclusionDetails(EHUpdateExcludedRegsReqDetails reInclusionDetails)
    {
        this.reInclusionDetails = reInclusionDetails;
    }

    public EHSlotSwapReqDetails getSlotSwapDetails()
    {
        return slotSwapDetails;
    }

    public void setSlotSwapDetails(EHSlotSwapReqDetails slotSwapDetails)
    {
        this.slotSwapDetails = slotSwapDetails;
    }

    public EHForceFlightInRegReqDetails getForceFlightDetails()
    {
        return forceFlightDetails;
    }

    public void setForceFlightDetails(EHForceFlightInRegReqDetails forceFlightDetails)
    {
        this.forceFlightDetails = forceFlightDetails;
    }
}
