/*
 * Bundles five optional filter values: a submission status, an aoro string, a submission source, a
 * refer status and a submission season. Each stays null until its setter is called.
 * SubmissionSearchCriteria extends this class with a result limit, so any field added here is
 * inherited there too.
 */
package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Domain value, written and read by SearchCriteriaMarshaller.
 */
public class SearchCriteria
{
    private SubmissionStatus submissionStatus;
    /**
     * Stored as given, with no trimming, case change or emptiness check, so an empty string and
     * null remain distinct values.
     */
    private String aoro;
    private SubmissionSource submissionSource;
    private ReferStatus referStatus;
    private SubmissionSeason submissionSeason;

    public SubmissionStatus getSubmissionStatus()
    {
        return submissionStatus;
    }

    public void setSubmissionStatus(SubmissionStatus submissionStatus)
    {
        this.submissionStatus = submissionStatus;
    }

    public String getAoro()
    {
        return aoro;
    }

    public void setAoro(String aoro)
    {
        this.aoro = aoro;
    }

    public SubmissionSource getSubmissionSource()
    {
        return submissionSource;
    }

    public void setSubmissionSource(SubmissionSource submissionSource)
    {
        this.submissionSource = submissionSource;
    }

    public ReferStatus getReferStatus()
    {
        return referStatus;
    }

    public void setReferStatus(ReferStatus referStatus)
    {
        this.referStatus = referStatus;
    }

    public SubmissionSeason getSubmissionSeason()
    {
        return submissionSeason;
    }

    public void setSubmissionSeason(SubmissionSeason submissionSeason)
    {
        this.submissionSeason = submissionSeason;
    }
}
