/*
 * Holds an entry mode enum, a flagged int time and a header id. The int pairs with
 * entrySsrCodeAssignmentTimeNull because a primitive cannot be null, while the enum and header use
 * null directly.
 */
package selveria.cfmu.cua.domain.env.ccams;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by BorderSsrCodeTimesMarshaller.
 */
public class BorderSsrCodeTimes
{
    private CcamsCodeAssignmentMode entrySsrCodeAssignmentMode;
    private int entrySsrCodeAssignmentTime;
    private boolean entrySsrCodeAssignmentTimeNull = true;
    private EnvObjectHeader id;

    public CcamsCodeAssignmentMode getEntrySsrCodeAssignmentMode()
    {
        return entrySsrCodeAssignmentMode;
    }

    public void setEntrySsrCodeAssignmentMode(CcamsCodeAssignmentMode entrySsrCodeAssignmentMode)
    {
        this.entrySsrCodeAssignmentMode = entrySsrCodeAssignmentMode;
    }

    public int getEntrySsrCodeAssignmentTime()
    {
        return entrySsrCodeAssignmentTime;
    }

    public boolean isEntrySsrCodeAssignmentTimeNull()
    {
        return entrySsrCodeAssignmentTimeNull;
    }

    /**
     * Any int is accepted, including negatives and zero. The call always marks the time present,
     * and nothing here can make it absent again.
     */
    public void setEntrySsrCodeAssignmentTime(int entrySsrCodeAssignmentTime)
    {
        this.entrySsrCodeAssignmentTime = entrySsrCodeAssignmentTime;
        entrySsrCodeAssignmentTimeNull = false;
    }

    public EnvObjectHeader getId()
    {
        return id;
    }

    public void setId(EnvObjectHeader id)
    {
        this.id = id;
    }
}
