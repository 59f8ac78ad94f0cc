/*
 * Pairs a reason string with an optional global flag whose presence globalNull tracks.
 */
package selveria.cfmu.flight.iem.safa;

/**
 * Domain value, written and read by ExemptionReasonMarshaller.
 */
public class ExemptionReason
{
    private String reason;
    private boolean global;
    private boolean globalNull = true;

    public String getReason()
    {
        return reason;
    }

    public void setReason(String reason)
    {
        this.reason = reason;
    }

    /**
     * Returns false both when unset and when set to false, so use isGlobalNull to tell them apart.
     */
    public boolean getGlobal()
    {
        return global;
    }

    public boolean isGlobalNull()
    {
        return globalNull;
    }

    public void setGlobal(boolean global)
    {
        this.global = global;
        globalNull = false;
    }
}
