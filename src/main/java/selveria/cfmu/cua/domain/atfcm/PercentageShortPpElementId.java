/*
 * PpElementId subclass adding one int relativeDistance whose presence is tracked by a separate
 * flag, since an int field cannot hold null.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by PercentageShortPpElementIdMarshaller.
 */
public class PercentageShortPpElementId extends PpElementId
{
    private int relativeDistance;
    /**
     * Cleared only by setRelativeDistance; getRelativeDistance returns 0 until then, which is not
     * a set distance.
     */
    private boolean relativeDistanceNull = true;

    public int getRelativeDistance()
    {
        return relativeDistance;
    }

    public boolean isRelativeDistanceNull()
    {
        return relativeDistanceNull;
    }

    public void setRelativeDistance(int relativeDistance)
    {
        this.relativeDistance = relativeDistance;
        relativeDistanceNull = false;
    }
}
