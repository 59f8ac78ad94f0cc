/*
 * Identifies a submission by two strings, rplsId and submId. Neither is validated, both stay null
 * until set, and the class has no equals or hashCode, so two keys with equal strings are still
 * different objects.
 */
package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Domain value, written and read by SubmissionKeyMarshaller.
 */
public class SubmissionKey
{
    private String rplsId;
    private String submId;

    public String getRplsId()
    {
        return rplsId;
    }

    public void setRplsId(String rplsId)
    {
        this.rplsId = rplsId;
    }

    public String getSubmId()
    {
        return submId;
    }

    public void setSubmId(String submId)
    {
        this.submId = submId;
    }
}
