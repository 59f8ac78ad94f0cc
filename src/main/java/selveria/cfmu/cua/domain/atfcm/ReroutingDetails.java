/*
 * Collects what describes one rerouting: its id wrapper, a count location type, tv id, the ids
 * that tv id belongs to, flow id, reference location, description, activity, note, standard route,
 * apply kind, proposal kind, source, constraints and two restriction lists. Every field is a
 * nullable reference with a plain getter and setter and no cross-field checks, so keeping fields
 * such as countLocationType consistent with the filled location id rests with the caller. The four
 * array fields are stored and returned as the same array object, not copied.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ReroutingDetailsMarshaller.
 */
public class ReroutingDetails
{
    private ReroutingTypeAndId typeAndId;
    private CountLocationType countLocationType;
    private String tvId;
    /**
     * Array held by reference, so writing into the array returned by getTvIdBelongsTo changes this
     * object's state.
     */
    private String[] tvIdBelongsTo;
    private String flowId;
    private ReferenceLocationIdentifier refLocationId;
    private String tvDescription;
    /**
     * A StatusYesNo rather than a boolean, so it can also be null when not set.
     */
    private StatusYesNo startDateEndDateRelevant;
    private ReroutingActivity reroutingActivity;
    private String note;
    private StdRouteId stdRoute;
    private ReroutingApplyKind reroutingApplyKind;
    private ReroutingProposalKind generateReroutingProposals;
    private ReroutingSource source;
    /**
     * May hold instances of any ReroutingConstraint subclass, since the base class is abstract;
     * null entries are not rejected.
     */
    private ReroutingConstraint[] constraints;
    /**
     * Null means no list was set, which differs from an empty array; no method converts between
     * the two.
     */
    private String[] disabledRestrictions;
    /**
     * Kept separate from disabledRestrictions; nothing here checks that an id appears in only one
     * of the two lists.
     */
    private String[] ignoredRestrictions;

    public ReroutingTypeAndId getTypeAndId()
    {
        return typeAndId;
    }

    public void setTypeAndId(ReroutingTypeAndId typeAndId)
    {
        this.typeAndId = typeAndId;
    }

    public CountLocationType getCountLocationType()
    {
        return countLocationType;
    }

    public void setCountLocationType(CountLocationType countLocationType)
    {
        this.countLocationType = countLocationType;
    }

    public String getTvId()
    {
        return tvId;
    }

    public void setTvId(String tvId)
    {
        this.tvId = tvId;
    }

    /**
     * Returns the stored array itself; copy it before editing if this object must stay unchanged.
     */
    public String[] getTvIdBelongsTo()
    {
        return tvIdBelongsTo;
    }

    public void setTvIdBelongsTo(String[] tvIdBelongsTo)
    {
        this.tvIdBelongsTo = tvIdBelongsTo;
    }

    public String getFlowId()
    {
        return flowId;
    }

    public void setFlowId(String flowId)
    {
        this.flowId = flowId;
    }

    public ReferenceLocationIdentifier getRefLocationId()
    {
        return refLocationId;
    }

    public void setRefLocationId(ReferenceLocationIdentifier refLocationId)
    {
        this.refLocationId = refLocationId;
    }

    public String getTvDescription()
    {
        return tvDescription;
    }

    public void setTvDescription(String tvDescription)
    {
        this.tvDescription = tvDescription;
    }

    public StatusYesNo getStartDateEndDateRelevant()
    {
        return startDateEndDateRelevant;
    }

    public void setStartDateEndDateRelevant(StatusYesNo startDateEndDateRelevant)
    {
        this.startDateEndDateRelevant = startDateEndDateRelevant;
    }

    public ReroutingActivity getReroutingActivity()
    {
        return reroutingActivity;
    }

    public void setReroutingActivity(ReroutingActivity reroutingActivity)
    {
        this.reroutingActivity = reroutingActivity;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    public StdRouteId getStdRoute()
    {
        return stdRoute;
    }

    public void setStdRoute(StdRouteId stdRoute)
    {
        this.stdRoute = stdRoute;
    }

    public ReroutingApplyKind getReroutingApplyKind()
    {
        return reroutingApplyKind;
    }

    public void setReroutingApplyKind(ReroutingApplyKind reroutingApplyKind)
    {
        this.reroutingApplyKind = reroutingApplyKind;
    }

    public ReroutingProposalKind getGenerateReroutingProposals()
    {
        return generateReroutingProposals;
    }

    public void setGenerateReroutingProposals(ReroutingProposalKind generateReroutingProposals)
    {
        this.generateReroutingProposals = generateReroutingProposals;
    }

    public ReroutingSource getSource()
    {
        return source;
    }

    public void setSource(ReroutingSource source)
    {
        this.source = source;
    }

    public ReroutingConstraint[] getConstraints()
    {
        return constraints;
    }

    /**
     * Stores the caller's array without copying or null checks, so later edits to it by the caller
     * are visible here.
     */
    public void setConstraints(ReroutingConstraint[] constraints)
    {
        this.constraints = constraints;
    }

    public String[] getDisabledRestrictions()
    {
        return disabledRestrictions;
    }

    public void setDisabledRestrictions(String[] disabledRestrictions)
    {
        this.disabledRestrictions = disabledRestrictions;
    }

    public String[] getIgnoredRestrictions()
    {
        return ignoredRestrictions;
    }

    public void setIgnoredRestrictions(String[] ignoredRestrictions)
    {
        this.ignoredRestrictions = ignoredRestrictions;
    }
}
