/*
 * Describes one attachment by id, file name and an optional creation time; the time is a long
 * paired with a null marker so that zero and unset stay distinct.
 */
package selveria.cfmu.imt.iem;

/**
 * Domain value, written and read by AttachmentMarshaller.
 */
public class Attachment
{
    private String id;
    private String fileName;
    private long creationTime;
    /**
     * Starts true and only setCreationTime clears it; getCreationTime returns 0 while this is
     * true.
     */
    private boolean creationTimeNull = true;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getFileName()
    {
        return fileName;
    }

    public void setFileName(String fileName)
    {
        this.fileName = fileName;
    }

    public long getCreationTime()
    {
        return creationTime;
    }

    public boolean isCreationTimeNull()
    {
        return creationTimeNull;
    }

    public void setCreationTime(long creationTime)
    {
        this.creationTime = creationTime;
        creationTimeNull = false;
    }
}
