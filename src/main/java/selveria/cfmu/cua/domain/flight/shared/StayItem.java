/*
 * Holds a delay reference, a delay type and a delay value, where the value is a primitive long
 * with a separate flag that records whether it has ever been set.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by StayItemMarshaller.
 */
public class StayItem
{
    private String delayReference;
    private EnRouteDelayType delayType;
    private long delayValue;
    /**
     * Starts true, and only setDelayValue clears it. Nothing sets it back, so a value cannot be
     * returned to unset. A value of 0 counts as set.
     */
    private boolean delayValueNull = true;

    public String getDelayReference()
    {
        return delayReference;
    }

    public void setDelayReference(String delayReference)
    {
        this.delayReference = delayReference;
    }

    public EnRouteDelayType getDelayType()
    {
        return delayType;
    }

    public void setDelayType(EnRouteDelayType delayType)
    {
        this.delayType = delayType;
    }

    public long getDelayValue()
    {
        return delayValue;
    }

    public boolean isDelayValueNull()
    {
        return delayValueNull;
    }

    public void setDelayValue(long delayValue)
    {
        this.delayValue = delayValue;
        delayValueNull = false;
    }
}
