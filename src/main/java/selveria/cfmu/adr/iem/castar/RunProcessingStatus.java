/*
 * Tracks four ProcessingStatus values for a run, named for download, two prepare steps and
 * comparison, plus the run id with its Null flag. Each status is set independently, so any
 * combination can be stored, including null for some steps. No ordering between the steps is
 * enforced here.
 */
package selveria.cfmu.adr.iem.castar;

/**
 * Domain value, written and read by RunProcessingStatusMarshaller.
 */
public final class RunProcessingStatus
{
    /**
     * runId reads 0 until setRunId clears runIdNull.
     */
    private long runId;
    private boolean runIdNull = true;
    private ProcessingStatus eadDownloadStatus;
    private ProcessingStatus eadPrepareStatus;
    private ProcessingStatus cacdPrepareStatus;
    private ProcessingStatus comparisonStatus;

    public long getRunId()
    {
        return runId;
    }

    public boolean isRunIdNull()
    {
        return runIdNull;
    }

    public void setRunId(long runId)
    {
        this.runId = runId;
        runIdNull = false;
    }

    public ProcessingStatus getEadDownloadStatus()
    {
        return eadDownloadStatus;
    }

    public void setEadDownloadStatus(ProcessingStatus eadDownloadStatus)
    {
        this.eadDownloadStatus = eadDownloadStatus;
    }

    public ProcessingStatus getEadPrepareStatus()
    {
        return eadPrepareStatus;
    }

    public void setEadPrepareStatus(ProcessingStatus eadPrepareStatus)
    {
        this.eadPrepareStatus = eadPrepareStatus;
    }

    public ProcessingStatus getCacdPrepareStatus()
    {
        return cacdPrepareStatus;
    }

    public void setCacdPrepareStatus(ProcessingStatus cacdPrepareStatus)
    {
        this.cacdPrepareStatus = cacdPrepareStatus;
    }

    public ProcessingStatus getComparisonStatus()
    {
        return comparisonStatus;
    }

    public void setComparisonStatus(ProcessingStatus comparisonStatus)
    {
        this.comparisonStatus = comparisonStatus;
    }
}
