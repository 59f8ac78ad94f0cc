/*
 * Pairs the UpdateFlightInMeasure details that were not applied with a text describing the error,
 * so the details and the reason travel together. Both fields are plain nullable references.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NotUpdatedFlightInMeasureMarshaller.
 */
public class NotUpdatedFlightInMeasure
{
    private UpdateFlightInMeasure updateDetails;
    private String errorDescription;

    public UpdateFlightInMeasure getUpdateDetails()
    {
        return updateDetails;
    }

    public void setUpdateDetails(UpdateFlightInMeasure updateDetails)
    {
        this.updateDetails = updateDetails;
    }

    public String getErrorDescription()
    {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription)
    {
        this.errorDescription = errorDescription;
    }
}
