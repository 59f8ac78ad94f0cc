/*
 * Describes a measure as an MCDMElement, inheriting its uuid and adding its own id string, type,
 * sub type, kind and baseline id, start and end dates, the traffic volume and reference location
 * it applies to, coordination deadlines, approval data and the flights it covers. Each of its nine
 * primitive fields pairs with a Null marker that starts true and is cleared only by that field's
 * setter, so an unset value and 0 or false stay distinct. Object fields are null until set, and
 * every setter stores its argument as given without copying or checking it.
 */
package selveria.cfmu.mcdm.iem;

import java.util.List;
import java.util.Set;

/**
 * Domain value, written and read by MCDMMeasureMarshaller.
 */
public class MCDMMeasure extends MCDMElement
{
    private MCDMMeasureType type;
    /**
     * Separate from the uuid inherited from MCDMElement; nothing here keeps the two in step, so a
     * measure can carry one without the other.
     */
    private String id;
    private MCDMMeasureBaselineId baselineId;
    private long startDate;
    /**
     * getStartDate returns 0 while this is true, so read isStartDateNull before comparing dates.
     */
    private boolean startDateNull = true;
    private long endDate;
    /**
     * Start and end are set independently, and nothing checks that endDate is not before
     * startDate.
     */
    private boolean endDateNull = true;
    private MCDMFlightSelectionKind flightSelectionKind;
    private boolean externallyEditable;
    /**
     * getExternallyEditable returns false both when unset and when set to false; only this flag
     * separates the two.
     */
    private boolean externallyEditableNull = true;
    private MCDMState state;
    /**
     * Null until set, which is a different state from an empty list.
     */
    private List<MCDMRolePerUserCategory> rolesPerUserCategories;
    private long timeToCoordinateBy;
    /**
     * The three deadline times each have their own marker, so any subset of them may be set; no
     * order among them is enforced here.
     */
    private boolean timeToCoordinateByNull = true;
    private long timeToImplementBy;
    private boolean timeToImplementByNull = true;
    private long timeToStartImplementation;
    private boolean timeToStartImplementationNull = true;
    /**
     * Same list type as in MCDMFlight and MCDMFlightUpdate; stored by reference, so edits to the
     * passed list show through getUsersAndApprovalStates.
     */
    private List<MCDMUserAndApprovalState> usersAndApprovalStates;
    private MCDMKind kind;
    private MCDMMeasureSubType subType;
    /**
     * Plain string id, not a link to an MCDMHotspot, even though MCDMHotspot has a field of the
     * same name.
     */
    private String trafficVolumeId;
    private String referenceLocationId;
    private boolean proposal;
    /**
     * For a full measure, proposal is a single optional flag, so a reader must handle three cases:
     * unset, true and false.
     */
    private boolean proposalNull = true;
    private MCDMStatus status;
    private String initiator;
    private long nextDeadline;
    /**
     * getNextDeadline returns 0 until setNextDeadline clears this marker.
     */
    private boolean nextDeadlineNull = true;
    private boolean incoming;
    /**
     * True until setIncoming is called; a false from getIncoming is ambiguous without this flag.
     */
    private boolean incomingNull = true;
    /**
     * Neither MCDMFlight nor MCDMElement overrides equals or hashCode, so under equals, as Set
     * defines it, flights are told apart by object identity and two objects with the same uuid are
     * both kept.
     */
    private Set<MCDMFlight> flights;
    private String description;

    public MCDMMeasureType getType()
    {
        return type;
    }

    public void setType(MCDMMeasureType type)
    {
        this.type = type;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public MCDMMeasureBaselineId getBaselineId()
    {
        return baselineId;
    }

    public void setBaselineId(MCDMMeasureBaselineId baselineId)
    {
        this.baselineId = baselineId;
    }

    public long getStartDate()
    {
        return startDate;
    }

    public boolean isStartDateNull()
    {
        return startDateNull;
    }

    public void setStartDate(long startDate)
    {
        this.startDate = startDate;
        // Clearing the marker is what separates setStartDate(0) from never calling it: both leave
        // getStartDate() at 0, but only the first makes isStartDateNull() false.
        startDateNull = false;
    }

    public long getEndDate()
    {
        return endDate;
    }

    public boolean isEndDateNull()
    {
        return endDateNull;
    }

    public void setEndDate(long endDate)
    {
        this.endDate = endDate;
        endDateNull = false;
    }

    public MCDMFlightSelectionKind getFlightSelectionKind()
    {
        return flightSelectionKind;
    }

    public void setFlightSelectionKind(MCDMFlightSelectionKind flightSelectionKind)
    {
        this.flightSelectionKind = flightSelectionKind;
    }

    public boolean getExternallyEditable()
    {
        return externallyEditable;
    }

    public boolean isExternallyEditableNull()
    {
        return externallyEditableNull;
    }

    public void setExternallyEditable(boolean externallyEditable)
    {
        this.externallyEditable = externallyEditable;
        externallyEditableNull = false;
    }

    public MCDMState getState()
    {
        return state;
    }

    public void setState(MCDMState state)
    {
        this.state = state;
    }

    public List<MCDMRolePerUserCategory> getRolesPerUserCategories()
    {
        return rolesPerUserCategories;
    }

    public void setRolesPerUserCategories(List<MCDMRolePerUserCategory> rolesPerUserCategories)
    {
        this.rolesPerUserCategories = rolesPerUserCategories;
    }

    public long getTimeToCoordinateBy()
    {
        return timeToCoordinateBy;
    }

    public boolean isTimeToCoordinateByNull()
    {
        return timeToCoordinateByNull;
    }

    public void setTimeToCoordinateBy(long timeToCoordinateBy)
    {
        this.timeToCoordinateBy = timeToCoordinateBy;
        timeToCoordinateByNull = false;
    }

    public long getTimeToImplementBy()
    {
        return timeToImplementBy;
    }

    public boolean isTimeToImplementByNull()
    {
        return timeToImplementByNull;
    }

    public void setTimeToImplementBy(long timeToImplementBy)
    {
        this.timeToImplementBy = timeToImplementBy;
        timeToImplementByNull = false;
    }

    public long getTimeToStartImplementation()
    {
        return timeToStartImplementation;
    }

    public boolean isTimeToStartImplementationNull()
    {
        return timeToStartImplementationNull;
    }

    public void setTimeToStartImplementation(long timeToStartImplementation)
    {
        this.timeToStartImplementation = timeToStartImplementation;
        timeToStartImplementationNull = false;
    }

    public List<MCDMUserAndApprovalState> getUsersAndApprovalStates()
    {
        return usersAndApprovalStates;
    }

    public void setUsersAndApprovalStates(List<MCDMUserAndApprovalState> usersAndApprovalStates)
    {
        this.usersAndApprovalStates = usersAndApprovalStates;
    }

    public MCDMKind getKind()
    {
        return kind;
    }

    public void setKind(MCDMKind kind)
    {
        this.kind = kind;
    }

    public MCDMMeasureSubType getSubType()
    {
        return subType;
    }

    public void setSubType(MCDMMeasureSubType subType)
    {
        this.subType = subType;
    }

    public String getTrafficVolumeId()
    {
        return trafficVolumeId;
    }

    public void setTrafficVolumeId(String trafficVolumeId)
    {
        this.trafficVolumeId = trafficVolumeId;
    }

    public String getReferenceLocationId()
    {
        return referenceLocationId;
    }

    public void setReferenceLocationId(String referenceLocationId)
    {
        this.referenceLocationId = referenceLocationId;
    }

    public boolean getProposal()
    {
        return proposal;
    }

    public boolean isProposalNull()
    {
        return proposalNull;
    }

    public void setProposal(boolean proposal)
    {
        this.proposal = proposal;
        proposalNull = false;
    }

    public MCDMStatus getStatus()
    {
        return status;
    }

    public void setStatus(MCDMStatus status)
    {
        this.status = status;
    }

    public String getInitiator()
    {
        return initiator;
    }

    public void setInitiator(String initiator)
    {
        this.initiator = initiator;
    }

    public long getNextDeadline()
    {
        return nextDeadline;
    }

    public boolean isNextDeadlineNull()
    {
        return nextDeadlineNull;
    }

    public void setNextDeadline(long nextDeadline)
    {
        this.nextDeadline = nextDeadline;
        nextDeadlineNull = false;
    }

    public boolean getIncoming()
    {
        return incoming;
    }

    public boolean isIncomingNull()
    {
        return incomingNull;
    }

    public void setIncoming(boolean incoming)
    {
        this.incoming = incoming;
        incomingNull = false;
    }

    public Set<MCDMFlight> getFlights()
    {
        return flights;
    }

    public void setFlights(Set<MCDMFlight> flights)
    {
        this.flights = flights;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }
}
