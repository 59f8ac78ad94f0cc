/*
 * Records one task run: start and end times and a success flag, each a primitive with a presence
 * flag that only its setter clears, plus an HTML report string. The NET_EVENT description union
 * uses this type for its DATA_SOURCE_IMPORT and DUPLICATE_DETECTION branches.
 */
package selveria.cfmu.nop.iem;

/**
 * Domain value, written and read by NOPLogEventBody_TASK_COMPLETIONMarshaller.
 */
public class NOPLogEventBody_TASK_COMPLETION
{
    private long startDateTime;
    private boolean startDateTimeNull = true;
    /**
     * Start and end are set independently, so either may be present without the other. Compare or
     * subtract them only when both isStartDateTimeNull and isEndDateTimeNull are false.
     */
    private long endDateTime;
    private boolean endDateTimeNull = true;
    private boolean success;
    /**
     * getSuccess returns false until setSuccess runs, so a task whose outcome was never recorded
     * looks like a failure unless isSuccessNull is checked.
     */
    private boolean successNull = true;
    private String htmlReport;

    public long getStartDateTime()
    {
        return startDateTime;
    }

    public boolean isStartDateTimeNull()
    {
        return startDateTimeNull;
    }

    public void setStartDateTime(long startDateTime)
    {
        this.startDateTime = startDateTime;
        startDateTimeNull = false;
    }

    public long getEndDateTime()
    {
        return endDateTime;
    }

    public boolean isEndDateTimeNull()
    {
        return endDateTimeNull;
    }

    public void setEndDateTime(long endDateTime)
    {
        this.endDateTime = endDateTime;
        endDateTimeNull = false;
    }

    public boolean getSuccess()
    {
        return success;
    }

    public boolean isSuccessNull()
    {
        return successNull;
    }

    public void setSuccess(boolean success)
    {
        this.success = success;
        successNull = false;
    }

    public String getHtmlReport()
    {
        return htmlReport;
    }

    public void setHtmlReport(String htmlReport)
    {
        this.htmlReport = htmlReport;
    }
}
