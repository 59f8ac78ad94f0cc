/*
 * Holds a period, run start and end times kept as strings, an archive deletion threshold and a
 * maximum resource size. The three numeric fields each carry a flag that starts true and is
 * cleared by its setter, letting a reader separate an unset value from a zero.
 */
package selveria.cfmu.dron.iem;

/**
 * Domain value, written and read by EventImporterConfigurationMarshaller.
 */
public final class EventImporterConfiguration
{
    private int period;
    private boolean periodNull = true;
    private String runStartTime;
    /**
     * Start and end times are plain strings; nothing here parses them or checks that the start
     * comes before the end.
     */
    private String runEndTime;
    private int deleteArchivesThreshold;
    private boolean deleteArchivesThresholdNull = true;
    /**
     * Kept as a long, unlike the int period and threshold, so values above Integer.MAX_VALUE
     * (2147483647) fit.
     */
    private long maximumResourceSize;
    private boolean maximumResourceSizeNull = true;

    public int getPeriod()
    {
        return period;
    }

    public boolean isPeriodNull()
    {
        return periodNull;
    }

    public void setPeriod(int period)
    {
        this.period = period;
        periodNull = false;
    }

    public String getRunStartTime()
    {
        return runStartTime;
    }

    public void setRunStartTime(String runStartTime)
    {
        this.runStartTime = runStartTime;
    }

    public String getRunEndTime()
    {
        return runEndTime;
    }

    public void setRunEndTime(String runEndTime)
    {
        this.runEndTime = runEndTime;
    }

    public int getDeleteArchivesThreshold()
    {
        return deleteArchivesThreshold;
    }

    public boolean isDeleteArchivesThresholdNull()
    {
        return deleteArchivesThresholdNull;
    }

    public void setDeleteArchivesThreshold(int deleteArchivesThreshold)
    {
        this.deleteArchivesThreshold = deleteArchivesThreshold;
        deleteArchivesThresholdNull = false;
    }

    public long getMaximumResourceSize()
    {
        return maximumResourceSize;
    }

    public boolean isMaximumResourceSizeNull()
    {
        return maximumResourceSizeNull;
    }

    public void setMaximumResourceSize(long maximumResourceSize)
    {
        this.maximumResourceSize = maximumResourceSize;
        maximumResourceSizeNull = false;
    }
}
