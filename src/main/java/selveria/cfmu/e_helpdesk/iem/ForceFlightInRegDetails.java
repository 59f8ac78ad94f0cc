/*
 * Holds a forced-entry choice as an enum reference and a forced entry time as a primitive long,
 * whose presence is tracked by a separate flag so callers test isForcedEntryTimeNull before
 * trusting getForcedEntryTime.
 */
package selveria.cfmu.e_helpdesk.iem;

/**
 * Domain value, written and read by ForceFlightInRegDetailsMarshaller.
 */
public final class ForceFlightInRegDetails
{
    private ForceCtotEntryKind forceCtotEntryKind;
    private long forcedEntryTime;
    /**
     * Starts true so a fresh object reports no time, and only setForcedEntryTime turns it false.
     */
    private boolean forcedEntryTimeNull = true;

    public ForceCtotEntryKind getForceCtotEntryKind()
    {
        return forceCtotEntryKind;
    }

    public void setForceCtotEntryKind(ForceCtotEntryKind forceCtotEntryKind)
    {
        this.forceCtotEntryKind = forceCtotEntryKind;
    }

    public long getForcedEntryTime()
    {
        return forcedEntryTime;
    }

    public boolean isForcedEntryTimeNull()
    {
        return forcedEntryTimeNull;
    }

    public void setForcedEntryTime(long forcedEntryTime)
    {
        this.forcedEntryTime = forcedEntryTime;
        forcedEntryTimeNull = false;
    }
}
