/*
 * Gathers an aoro warning, a StatusDistrib, a file name, the submission text, a SubmissionSummary,
 * an array of SubmissionError and a saved flag for one submission. Object and array fields are
 * null until set. The boolean saved is paired with savedNull so that an unset flag can be told
 * apart from false.
 */
package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Domain value, written and read by SubmissionDetailMarshaller.
 */
public class SubmissionDetail
{
    private AoroWarning aoroWarning;
    private StatusDistrib statusDistrib;
    private String fileName;
    private String submissionText;
    private SubmissionSummary summary;
    /**
     * The array reference is stored and returned as is, so a caller that changes its elements
     * changes this object's errors; null and an empty array stay distinct.
     */
    private SubmissionError[] errors;
    private boolean saved;
    private boolean savedNull = true;

    public AoroWarning getAoroWarning()
    {
        return aoroWarning;
    }

    public void setAoroWarning(AoroWarning aoroWarning)
    {
        this.aoroWarning = aoroWarning;
    }

    public StatusDistrib getStatusDistrib()
    {
        return statusDistrib;
    }

    public void setStatusDistrib(StatusDistrib statusDistrib)
    {
        this.statusDistrib = statusDistrib;
    }

    public String getFileName()
    {
        return fileName;
    }

    public void setFileName(String fileName)
    {
        this.fileName = fileName;
    }

    public String getSubmissionText()
    {
        return submissionText;
    }

    public void setSubmissionText(String submissionText)
    {
        this.submissionText = submissionText;
    }

    public SubmissionSummary getSummary()
    {
        return summary;
    }

    public void setSummary(SubmissionSummary summary)
    {
        this.summary = summary;
    }

    public SubmissionError[] getErrors()
    {
        return errors;
    }

    public void setErrors(SubmissionError[] errors)
    {
        this.errors = errors;
    }

    public boolean getSaved()
    {
        return saved;
    }

    public boolean isSavedNull()
    {
        return savedNull;
    }

    public void setSaved(boolean saved)
    {
        this.saved = saved;
        savedNull = false;
    }
}
