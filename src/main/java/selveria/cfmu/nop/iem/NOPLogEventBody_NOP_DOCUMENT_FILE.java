/*
 * Extends the document body with a file id, the user's file name, and two booleans, atfmWorldOnly
 * and infected. Each boolean has a presence flag that only its setter clears. The NOP_DOCUMENT
 * description union uses this type for ADDED_FILE, REPLACED_FILE, DELETED_FILE, PROMOTED_FILE,
 * DEMOTED_FILE and FILE_INFECTED.
 */
package selveria.cfmu.nop.iem;

/**
 * Domain value, written and read by NOPLogEventBody_NOP_DOCUMENT_FILEMarshaller.
 */
public final class NOPLogEventBody_NOP_DOCUMENT_FILE extends NOPLogEventBody_NOP_DOCUMENT
{
    private String fileId;
    private String userFilename;
    private boolean atfmWorldOnly;
    private boolean atfmWorldOnlyNull = true;
    private boolean infected;
    /**
     * getInfected returns false both when false was set and when nothing was set; isInfectedNull
     * is the only way to distinguish the two.
     */
    private boolean infectedNull = true;

    public String getFileId()
    {
        return fileId;
    }

    public void setFileId(String fileId)
    {
        this.fileId = fileId;
    }

    public String getUserFilename()
    {
        return userFilename;
    }

    public void setUserFilename(String userFilename)
    {
        this.userFilename = userFilename;
    }

    public boolean getAtfmWorldOnly()
    {
        return atfmWorldOnly;
    }

    public boolean isAtfmWorldOnlyNull()
    {
        return atfmWorldOnlyNull;
    }

    public void setAtfmWorldOnly(boolean atfmWorldOnly)
    {
        this.atfmWorldOnly = atfmWorldOnly;
        atfmWorldOnlyNull = false;
    }

    public boolean getInfected()
    {
        return infected;
    }

    public boolean isInfectedNull()
    {
        return infectedNull;
    }

    public void setInfected(boolean infected)
    {
        this.infected = infected;
        infectedNull = false;
    }
}
