/*
 * Pairs min and max Altitude references, each null until set; nothing here checks that min is not
 * above max or that either holds a value.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by AltitudeRangeMarshaller.
 */
public class AltitudeRange
{
    private Altitude min;
    private Altitude max;

    public Altitude getMin()
    {
        return min;
    }

    public void setMin(Altitude min)
    {
        this.min = min;
    }

    public Altitude getMax()
    {
        return max;
    }

    public void setMax(Altitude max)
    {
        this.max = max;
    }
}
