/*
 * Bundles the details of a review request: the EHRequestLogFlightInfo it answers, free request
 * text, sub-type specific details, creation and last-modification DateAndHms stamps, and a
 * mostRelevantRequestForFlight flag. Each field is an independent reference, null until its setter
 * runs, with no validation or cross-checks between fields.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by EHFlightForReviewRequestDetailsMarshaller.
 */
public class EHFlightForReviewRequestDetails
{
    private EHRequestLogFlightInfo inResponseTo;
    private String requestText;
    private EHRequestSubTypeSpecificDetails requestSubTypeSpecificDetails;
    /**
     * creationTime and lastModificationTime are stored separately. Nothing here checks that the
     * modification time is not earlier than the creation time.
     */
    private DateAndHms creationTime;
    private DateAndHms lastModificationTime;
    /**
     * Uses StatusYesNo rather than boolean, so null means the value was never supplied, which is
     * distinct from either answer.
     */
    private StatusYesNo mostRelevantRequestForFlight;

    public EHRequestLogFlightInfo getInResponseTo()
    {
        return inResponseTo;
    }

    public void setInResponseTo(EHRequestLogFlightInfo inResponseTo)
    {
        this.inResponseTo = inResponseTo;
    }

    public String getRequestText()
    {
        return requestText;
    }

    public void setRequestText(String requestText)
    {
        this.requestText = requestText;
    }

    public EHRequestSubTypeSpecificDetails getRequestSubTypeSpecificDetails()
    {
        return requestSubTypeSpecificDetails;
    }

    public void setRequestSubTypeSpecificDetails(EHRequestSubTypeSpecificDetails requestSubTypeSpecificDetails)
    {
        this.requestSubTypeSpecificDetails = requestSubTypeSpecificDetails;
    }

    public DateAndHms getCreationTime()
    {
        return creationTime;
    }

    public void setCreationTime(DateAndHms creationTime)
    {
        this.creationTime = creationTime;
    }

    public DateAndHms getLastModificationTime()
    {
        return lastModificationTime;
    }

    public void setLastModificationTime(DateAndHms lastModificationTime)
    {
        this.lastModificationTime = lastModificationTime;
    }

    public StatusYesNo getMostRelevantRequestForFlight()
    {
        return mostRelevantRequestForFlight;
    }

    public void setMostRelevantRequestForFlight(StatusYesNo mostRelevantRequestForFlight)
    {
        this.mostRelevantRequestForFlight = mostRelevantRequestForFlight;
    }
}
