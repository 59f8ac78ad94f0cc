/*
 * Carries an event id and a task id, each a primitive long with its own presence flag. It also
 * holds a user id, a query date, query type and uid strings, and a QRType named missing.
 */
package selveria.cfmu.cua.domain.instr.qr;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DiffMarshaller.
 */
public class Diff
{
    private long eventId;
    /**
     * Starts true, and setEventId clears it; taskIdNull works the same way for setTaskId. Both id
     * getters return 0 until set, so 0 alone does not mean an id of zero.
     */
    private boolean eventIdNull = true;
    private long taskId;
    private boolean taskIdNull = true;
    private String userId;
    private Date queryDate;
    private String queryType;
    private String queryUId;
    private QRType missing;

    public long getEventId()
    {
        return eventId;
    }

    public boolean isEventIdNull()
    {
        return eventIdNull;
    }

    public void setEventId(long eventId)
    {
        this.eventId = eventId;
        eventIdNull = false;
    }

    public long getTaskId()
    {
        return taskId;
    }

    public boolean isTaskIdNull()
    {
        return taskIdNull;
    }

    public void setTaskId(long taskId)
    {
        this.taskId = taskId;
        taskIdNull = false;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public Date getQueryDate()
    {
        return queryDate;
    }

    public void setQueryDate(Date queryDate)
    {
        this.queryDate = queryDate;
    }

    public String getQueryType()
    {
        return queryType;
    }

    public void setQueryType(String queryType)
    {
        this.queryType = queryType;
    }

    public String getQueryUId()
    {
        return queryUId;
    }

    public void setQueryUId(String queryUId)
    {
        this.queryUId = queryUId;
    }

    public QRType getMissing()
    {
        return missing;
    }

    /**
     * A plain reference where null means unset, so no separate flag is needed.
     */
    public void setMissing(QRType missing)
    {
        this.missing = missing;
    }
}
