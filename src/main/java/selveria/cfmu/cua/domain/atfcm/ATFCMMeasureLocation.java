/*
 * Groups a MeasureTypeAndId, a ReferenceLocationIdentifier, a HotspotId and nine further typed
 * values covering confirmation, sub type, MCDM kind and state, rerouting settings and
 * originatorLatestRRP. All twelve fields are plain references, each with its own getter and setter
 * and no cross-field checks, so any subset may be null on a given object.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ATFCMMeasureLocationMarshaller.
 */
public class ATFCMMeasureLocation
{
    private MeasureTypeAndId measureId;
    private ReferenceLocationIdentifier referenceLocationId;
    /**
     * Uses StatusYesNoNil, while originatorLatestRRP uses StatusYesNo, so the two status fields
     * take different types.
     */
    private StatusYesNoNil toConfirm;
    private MeasureSubType measureSubType;
    private HotspotId hotspotId;
    /**
     * mcdmKind and mcdmState are separate fields: setting one leaves the other as it was, which on
     * a new object is null.
     */
    private MCDMKind mcdmKind;
    private MCDMState mcdmState;
    /**
     * The four rerouting fields each have their own type and setter; nothing keeps them consistent
     * with each other or with measureSubType.
     */
    private ReroutingApplyKind reroutingApplyKind;
    /**
     * Holds a ReroutingProposalKind, not a boolean, despite the field name.
     */
    private ReroutingProposalKind reroutingWithProposals;
    /**
     * Typed GroupReroutingIndicator, while its getter and setter follow the field name
     * reroutingIndicator.
     */
    private GroupReroutingIndicator reroutingIndicator;
    private ReroutingPurpose reroutingPurpose;
    private StatusYesNo originatorLatestRRP;

    public MeasureTypeAndId getMeasureId()
    {
        return measureId;
    }

    public void setMeasureId(MeasureTypeAndId measureId)
    {
        this.measureId = measureId;
    }

    public ReferenceLocationIdentifier getReferenceLocationId()
    {
        return referenceLocationId;
    }

    public void setReferenceLocationId(ReferenceLocationIdentifier referenceLocationId)
    {
        this.referenceLocationId = referenceLocationId;
    }

    public StatusYesNoNil getToConfirm()
    {
        return toConfirm;
    }

    public void setToConfirm(StatusYesNoNil toConfirm)
    {
        this.toConfirm = toConfirm;
    }

    public MeasureSubType getMeasureSubType()
    {
        return measureSubType;
    }

    public void setMeasureSubType(MeasureSubType measureSubType)
    {
        this.measureSubType = measureSubType;
    }

    public HotspotId getHotspotId()
    {
        return hotspotId;
    }

    public void setHotspotId(HotspotId hotspotId)
    {
        this.hotspotId = hotspotId;
    }

    public MCDMKind getMcdmKind()
    {
        return mcdmKind;
    }

    public void setMcdmKind(MCDMKind mcdmKind)
    {
        this.mcdmKind = mcdmKind;
    }

    public MCDMState getMcdmState()
    {
        return mcdmState;
    }

    public void setMcdmState(MCDMState mcdmState)
    {
        this.mcdmState = mcdmState;
    }

    public ReroutingApplyKind getReroutingApplyKind()
    {
        return reroutingApplyKind;
    }

    public void setReroutingApplyKind(ReroutingApplyKind reroutingApplyKind)
    {
        this.reroutingApplyKind = reroutingApplyKind;
    }

    public ReroutingProposalKind getReroutingWithProposals()
    {
        return reroutingWithProposals;
    }

    public void setReroutingWithProposals(ReroutingProposalKind reroutingWithProposals)
    {
        this.reroutingWithProposals = reroutingWithProposals;
    }

    public GroupReroutingIndicator getReroutingIndicator()
    {
        return reroutingIndicator;
    }

    public void setReroutingIndicator(GroupReroutingIndicator reroutingIndicator)
    {
        this.reroutingIndicator = reroutingIndicator;
    }

    public ReroutingPurpose getReroutingPurpose()
    {
        return reroutingPurpose;
    }

    public void setReroutingPurpose(ReroutingPurpose reroutingPurpose)
    {
        this.reroutingPurpose = reroutingPurpose;
    }

    public StatusYesNo getOriginatorLatestRRP()
    {
        return originatorLatestRRP;
    }

    public void setOriginatorLatestRRP(StatusYesNo originatorLatestRRP)
    {
        this.originatorLatestRRP = originatorLatestRRP;
    }
}
