/*
 * Holds the outcome of an association in four independent reference fields. Each stays null until
 * its setter runs, and nothing is checked or derived, so callers decide which fields are filled.
 */
package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Domain value, written and read by AssociateResultMarshaller.
 */
public class AssociateResult
{
    /**
     * Keeps the very array passed to the setter, and the getter returns that same array, so edits
     * made by either side are shared.
     */
    private AssociateResultEntry[] rfpdStatus2AssocStatus;
    private Rfpd rfpd;
    private String submissionInfo;
    private SubmissionKey submissionKey;

    public AssociateResultEntry[] getRfpdStatus2AssocStatus()
    {
        return rfpdStatus2AssocStatus;
    }

    public void setRfpdStatus2AssocStatus(AssociateResultEntry[] rfpdStatus2AssocStatus)
    {
        this.rfpdStatus2AssocStatus = rfpdStatus2AssocStatus;
    }

    public Rfpd getRfpd()
    {
        return rfpd;
    }

    public void setRfpd(Rfpd rfpd)
    {
        this.rfpd = rfpd;
    }

    public String getSubmissionInfo()
    {
        return submissionInfo;
    }

    public void setSubmissionInfo(String submissionInfo)
    {
        this.submissionInfo = submissionInfo;
    }

    public SubmissionKey getSubmissionKey()
    {
        return submissionKey;
    }

    public void setSubmissionKey(SubmissionKey submissionKey)
    {
        this.submissionKey = submissionKey;
    }
}
