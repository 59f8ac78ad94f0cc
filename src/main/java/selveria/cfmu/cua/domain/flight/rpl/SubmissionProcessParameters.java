/*
 * Packs a SubmissionKey, a submission text, an ignoreError boolean and an int type into one bean.
 * Each of the two primitives has a null flag, so callers should consult isIgnoreErrorNull and
 * isTypeNull first, because unset values read as false and 0.
 */
package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Domain value, written and read by SubmissionProcessParametersMarshaller.
 */
public class SubmissionProcessParameters
{
    private SubmissionKey submission;
    private String submissionText;
    private boolean ignoreError;
    private boolean ignoreErrorNull = true;
    /**
     * A plain int with no range check; unlike the type in SubmissionSummary, it is not a
     * SubmissionType enum.
     */
    private int type;
    private boolean typeNull = true;

    public SubmissionKey getSubmission()
    {
        return submission;
    }

    public void setSubmission(SubmissionKey submission)
    {
        this.submission = submission;
    }

    public String getSubmissionText()
    {
        return submissionText;
    }

    public void setSubmissionText(String submissionText)
    {
        this.submissionText = submissionText;
    }

    public boolean getIgnoreError()
    {
        return ignoreError;
    }

    public boolean isIgnoreErrorNull()
    {
        return ignoreErrorNull;
    }

    public void setIgnoreError(boolean ignoreError)
    {
        this.ignoreError = ignoreError;
        ignoreErrorNull = false;
    }

    public int getType()
    {
        return type;
    }

    public boolean isTypeNull()
    {
        return typeNull;
    }

    public void setType(int type)
    {
        this.type = type;
        typeNull = false;
    }
}
