/*
 * Pairs a RejectReason with free text; MessageDetail holds an array of these. Both are null until
 * set, and the setters accept any value.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by RejectManualTreatmentTypeMarshaller.
 */
public class RejectManualTreatmentType
{
    private RejectReason rejectReason;
    private String text;

    public RejectReason getRejectReason()
    {
        return rejectReason;
    }

    public void setRejectReason(RejectReason rejectReason)
    {
        this.rejectReason = rejectReason;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }
}
