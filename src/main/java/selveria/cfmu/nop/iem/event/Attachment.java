/*
 * Names one attachment by an id and the file name the user gave. It holds no file content, only
 * these two strings, each null until set.
 */
package selveria.cfmu.nop.iem.event;

/**
 * Domain value, written and read by AttachmentMarshaller.
 */
public final class Attachment
{
    private String id;
    private String userFileName;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getUserFileName()
    {
        return userFileName;
    }

    public void setUserFileName(String userFileName)
    {
        this.userFileName = userFileName;
    }
}
