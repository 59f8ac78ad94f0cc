/*
 * Attaches an array of SuspensionPeriod to an RfpdKey. The array is kept by reference and may be
 * null or empty, and its order is not checked.
 */
package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Domain value, written and read by SuspensionMeasureMarshaller.
 */
public class SuspensionMeasure
{
    private RfpdKey key;
    private SuspensionPeriod[] periods;

    public RfpdKey getKey()
    {
        return key;
    }

    public void setKey(RfpdKey key)
    {
        this.key = key;
    }

    public SuspensionPeriod[] getPeriods()
    {
        return periods;
    }

    public void setPeriods(SuspensionPeriod[] periods)
    {
        this.periods = periods;
    }
}
