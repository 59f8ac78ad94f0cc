/*
 * Mutable record for one flight: a FlightId, an mcdmUid string, an applicability Period, request
 * and response detail objects, an MCDMState, a StatusYesNoNil flag and an array of users with
 * their approval states. MCDMMeasureInfo holds an array of these. Every field starts null and each
 * setter stores its argument by reference without checks.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by MCDMFlightInfoMarshaller.
 */
public class MCDMFlightInfo
{
    private FlightId flightId;
    /**
     * Plain string; no format or uniqueness is enforced here.
     */
    private String mcdmUid;
    private Period applicabilityPeriod;
    /**
     * Request and response details are separate fields, so either may be present without the
     * other.
     */
    private EHFlightForReviewRequestDetails requestDetails;
    private EHFlightForReviewResponseDetails responseDetails;
    private MCDMState state;
    private StatusYesNoNil initiatorIsImplementer;
    /**
     * Same element type as the array in MCDMMeasureCoordinationLevelInfo, but kept separately for
     * each flight.
     */
    private MCDMUserAndApprovalState[] usersAndApprovalStates;

    public FlightId getFlightId()
    {
        return flightId;
    }

    public void setFlightId(FlightId flightId)
    {
        this.flightId = flightId;
    }

    public String getMcdmUid()
    {
        return mcdmUid;
    }

    public void setMcdmUid(String mcdmUid)
    {
        this.mcdmUid = mcdmUid;
    }

    public Period getApplicabilityPeriod()
    {
        return applicabilityPeriod;
    }

    public void setApplicabilityPeriod(Period applicabilityPeriod)
    {
        this.applicabilityPeriod = applicabilityPeriod;
    }

    public EHFlightForReviewRequestDetails getRequestDetails()
    {
        return requestDetails;
    }

    public void setRequestDetails(EHFlightForReviewRequestDetails requestDetails)
    {
        this.requestDetails = requestDetails;
    }

    public EHFlightForReviewResponseDetails getResponseDetails()
    {
        return responseDetails;
    }

    public void setResponseDetails(EHFlightForReviewResponseDetails responseDetails)
    {
        this.responseDetails = responseDetails;
    }

    public MCDMState getState()
    {
        return state;
    }

    public void setState(MCDMState state)
    {
        this.state = state;
    }

    public StatusYesNoNil getInitiatorIsImplementer()
    {
        return initiatorIsImplementer;
    }

    public void setInitiatorIsImplementer(StatusYesNoNil initiatorIsImplementer)
    {
        this.initiatorIsImplementer = initiatorIsImplementer;
    }

    public MCDMUserAndApprovalState[] getUsersAndApprovalStates()
    {
        return usersAndApprovalStates;
    }

    public void setUsersAndApprovalStates(MCDMUserAndApprovalState[] usersAndApprovalStates)
    {
        this.usersAndApprovalStates = usersAndApprovalStates;
    }
}
