/*
 * Describes a job through a description, a JobStatus, a last-update DateTime, a summary string, a
 * numeric identifier and a BooleanStatus. Object fields start null, while the int identifier pairs
 * with a flag because a primitive cannot be null.
 */
package selveria.cfmu.cua.domain.env.process;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.env.BooleanStatus;

/**
 * Domain value, written and read by JobMarshaller.
 */
public class Job
{
    private String description;
    private JobStatus status;
    private DateTime lastUpdateTime;
    /**
     * Plain text kept beside the typed status field; the two are set separately and nothing keeps
     * them consistent.
     */
    private String summaryStatus;
    private int jobId;
    /**
     * True until setJobId runs and never reset afterwards; getJobId returns 0 while it is true, so
     * a real identifier of 0 differs from an unset one only by this flag.
     */
    private boolean jobIdNull = true;
    private BooleanStatus creationStatus;

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public JobStatus getStatus()
    {
        return status;
    }

    public void setStatus(JobStatus status)
    {
        this.status = status;
    }

    public DateTime getLastUpdateTime()
    {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(DateTime lastUpdateTime)
    {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getSummaryStatus()
    {
        return summaryStatus;
    }

    public void setSummaryStatus(String summaryStatus)
    {
        this.summaryStatus = summaryStatus;
    }

    public int getJobId()
    {
        return jobId;
    }

    public boolean isJobIdNull()
    {
        return jobIdNull;
    }

    public void setJobId(int jobId)
    {
        this.jobId = jobId;
        jobIdNull = false;
    }

    public BooleanStatus getCreationStatus()
    {
        return creationStatus;
    }

    public void setCreationStatus(BooleanStatus creationStatus)
    {
        this.creationStatus = creationStatus;
    }
}
