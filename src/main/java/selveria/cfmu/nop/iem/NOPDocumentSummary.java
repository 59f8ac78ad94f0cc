/*
 * Holds one document summary as plain mutable state. Each primitive value (time, published,
 * lastPublicationTime, fileCount, commentCount) is paired with a boolean flag. The flag starts
 * true and only the matching setter clears it. Object-typed values (type, anuId, lastUpdate, text,
 * axisId) use Java null for absence. A reader must check the isXNull method before trusting a
 * primitive getter, because an unset primitive still returns 0 or false. No method sets a flag
 * back to true once it has been cleared, and no setter checks the value it stores.
 */
package selveria.cfmu.nop.iem;

import selveria.cfmu.common.iem.LastUpdate;

/**
 * Domain value, written and read by NOPDocumentSummaryMarshaller.
 */
public final class NOPDocumentSummary
{
    private long time;
    private boolean timeNull = true;
    private NOPDocumentType type;
    private String anuId;
    private boolean published;
    /**
     * Until setPublished runs, getPublished returns false, so false alone does not mean
     * unpublished; isPublishedNull is the only way to tell the two apart.
     */
    private boolean publishedNull = true;
    private long lastPublicationTime;
    private boolean lastPublicationTimeNull = true;
    private int fileCount;
    /**
     * A new instance gives getFileCount() as 0 and isFileCountNull() as true. After
     * setFileCount(0), the getter still returns 0 but the flag is false, which is how a recorded
     * zero differs from a count that was never set.
     */
    private boolean fileCountNull = true;
    private int commentCount;
    private boolean commentCountNull = true;
    private LastUpdate lastUpdate;
    private String text;
    private String axisId;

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
        // Clearing the flag in the setter is what marks time as present; assigning the field any
        // other way would leave it reported as absent.
        timeNull = false;
    }

    public NOPDocumentType getType()
    {
        return type;
    }

    public void setType(NOPDocumentType type)
    {
        this.type = type;
    }

    public String getAnuId()
    {
        return anuId;
    }

    public void setAnuId(String anuId)
    {
        this.anuId = anuId;
    }

    public boolean getPublished()
    {
        return published;
    }

    public boolean isPublishedNull()
    {
        return publishedNull;
    }

    public void setPublished(boolean published)
    {
        this.published = published;
        publishedNull = false;
    }

    public long getLastPublicationTime()
    {
        return lastPublicationTime;
    }

    public boolean isLastPublicationTimeNull()
    {
        return lastPublicationTimeNull;
    }

    public void setLastPublicationTime(long lastPublicationTime)
    {
        this.lastPublicationTime = lastPublicationTime;
        lastPublicationTimeNull = false;
    }

    public int getFileCount()
    {
        return fileCount;
    }

    public boolean isFileCountNull()
    {
        return fileCountNull;
    }

    public void setFileCount(int fileCount)
    {
        this.fileCount = fileCount;
        fileCountNull = false;
    }

    public int getCommentCount()
    {
        return commentCount;
    }

    public boolean isCommentCountNull()
    {
        return commentCountNull;
    }

    public void setCommentCount(int commentCount)
    {
        this.commentCount = commentCount;
        commentCountNull = false;
    }

    public LastUpdate getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(LastUpdate lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public String getAxisId()
    {
        return axisId;
    }

    public void setAxisId(String axisId)
    {
        this.axisId = axisId;
    }
}
