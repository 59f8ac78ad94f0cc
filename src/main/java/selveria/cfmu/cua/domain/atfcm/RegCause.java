/*
 * Mutable holder combining a RegulationReason, an IataLocationCategory location and an int
 * delayCode whose presence is tracked by a flag.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by RegCauseMarshaller.
 */
public class RegCause
{
    private RegulationReason reason;
    private IataLocationCategory location;
    private int delayCode;
    /**
     * Starts true and is cleared only by setDelayCode, so a delayCode of 0 is a real value only
     * when this is false; no method sets it back.
     */
    private boolean delayCodeNull = true;

    public RegulationReason getReason()
    {
        return reason;
    }

    public void setReason(RegulationReason reason)
    {
        this.reason = reason;
    }

    public IataLocationCategory getLocation()
    {
        return location;
    }

    public void setLocation(IataLocationCategory location)
    {
        this.location = location;
    }

    public int getDelayCode()
    {
        return delayCode;
    }

    public boolean isDelayCodeNull()
    {
        return delayCodeNull;
    }

    public void setDelayCode(int delayCode)
    {
        this.delayCode = delayCode;
        delayCodeNull = false;
    }
}
