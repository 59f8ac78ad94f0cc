/*
 * Holds the fields shared by document log events: docAnuId, time, wasPublished and docType. The
 * class is not final. The COMMENT and FILE bodies extend it and inherit these accessors, which is
 * how the NOP_DOCUMENT union can store them next to plain document bodies.
 */
package selveria.cfmu.nop.iem;

/**
 * Domain value, written and read by NOPLogEventBody_NOP_DOCUMENTMarshaller.
 */
public class NOPLogEventBody_NOP_DOCUMENT
{
    private String docAnuId;
    private long time;
    /**
     * getTime returns 0 until setTime runs; isTimeNull tells that case apart from a stored 0.
     */
    private boolean timeNull = true;
    private Boolean wasPublished;
    /**
     * wasPublished is a Boolean wrapper with its own flag. setWasPublished(null) clears
     * wasPublishedNull while getWasPublished still returns null.
     */
    private boolean wasPublishedNull = true;
    private NOPDocumentType docType;

    public String getDocAnuId()
    {
        return docAnuId;
    }

    public void setDocAnuId(String docAnuId)
    {
        this.docAnuId = docAnuId;
    }

    public long getTime()
    {
        return time;
    }

    public boolean isTimeNull()
    {
        return timeNull;
    }

    public void setTime(long time)
    {
        this.time = time;
        timeNull = false;
    }

    public Boolean getWasPublished()
    {
        return wasPublished;
    }

    public boolean isWasPublishedNull()
    {
        return wasPublishedNull;
    }

    public void setWasPublished(Boolean wasPublished)
    {
        this.wasPublished = wasPublished;
        wasPublishedNull = false;
    }

    public NOPDocumentType getDocType()
    {
        return docType;
    }

    public void setDocType(NOPDocumentType docType)
    {
        this.docType = docType;
    }
}
