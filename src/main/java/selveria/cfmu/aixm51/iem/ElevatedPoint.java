/*
 * Position plus vertical elevation; both start null, and a non-null position can still lack
 * latitude or longitude, which Coordinates reports through its own null flags.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by ElevatedPointMarshaller.
 */
public final class ElevatedPoint
{
    private Coordinates position;
    private ValDistanceVerticalType elevation;

    public Coordinates getPosition()
    {
        return position;
    }

    public void setPosition(Coordinates position)
    {
        this.position = position;
    }

    public ValDistanceVerticalType getElevation()
    {
        return elevation;
    }

    public void setElevation(ValDistanceVerticalType elevation)
    {
        this.elevation = elevation;
    }
}
