/*
 * Pairs a ReprocessorStatus value with a displayable status string. The two are set separately,
 * and nothing keeps the text in step with the status.
 */
package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Domain value, written and read by ReprocessorFeedBackMarshaller.
 */
public class ReprocessorFeedBack
{
    private ReprocessorStatus status;
    private String displayableStatus;

    public ReprocessorStatus getStatus()
    {
        return status;
    }

    public void setStatus(ReprocessorStatus status)
    {
        this.status = status;
    }

    public String getDisplayableStatus()
    {
        return displayableStatus;
    }

    public void setDisplayableStatus(String displayableStatus)
    {
        this.displayableStatus = displayableStatus;
    }
}
