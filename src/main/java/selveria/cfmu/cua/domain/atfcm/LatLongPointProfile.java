/*
 * Wraps an ordered array of LatLongPointProfileElement values; the array is stored and returned by
 * reference, and is null until the setter is called.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by LatLongPointProfileMarshaller.
 */
public class LatLongPointProfile
{
    private LatLongPointProfileElement[] pointProfileElements;

    public LatLongPointProfileElement[] getPointProfileElements()
    {
        return pointProfileElements;
    }

    public void setPointProfileElements(LatLongPointProfileElement[] pointProfileElements)
    {
        this.pointProfileElements = pointProfileElements;
    }
}
