/*
 * Holds a kind and an entry time. The time is a primitive long paired with a presence flag, so
 * callers check isEarliestEntryTimeNull before trusting getEarliestEntryTime.
 */
package selveria.cfmu.e_helpdesk.iem;

/**
 * Domain value, written and read by SlotImprovementDetailsMarshaller.
 */
public final class SlotImprovementDetails
{
    private ForceCtotEntryKind earliestCtotEntryKind;
    private long earliestEntryTime;
    /**
     * Starts true, and only setEarliestEntryTime clears it. Nothing sets it back, and
     * setEarliestEntryTime(0) also clears it, so 0 with the flag false is a real time.
     */
    private boolean earliestEntryTimeNull = true;

    public ForceCtotEntryKind getEarliestCtotEntryKind()
    {
        return earliestCtotEntryKind;
    }

    public void setEarliestCtotEntryKind(ForceCtotEntryKind earliestCtotEntryKind)
    {
        this.earliestCtotEntryKind = earliestCtotEntryKind;
    }

    public long getEarliestEntryTime()
    {
        return earliestEntryTime;
    }

    public boolean isEarliestEntryTimeNull()
    {
        return earliestEntryTimeNull;
    }

    public void setEarliestEntryTime(long earliestEntryTime)
    {
        this.earliestEntryTime = earliestEntryTime;
        earliestEntryTimeNull = false;
    }
}
