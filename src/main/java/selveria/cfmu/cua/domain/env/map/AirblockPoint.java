/*
 * Extends TemporalObject with an EnvObjectRef point and its Coordinates, and Airblock keeps an
 * array of these. The two fields are independent, so the coordinates are not taken from the
 * referenced point.
 */
package selveria.cfmu.cua.domain.env.map;

/**
 * Domain value, written and read by AirblockPointMarshaller.
 */
public class AirblockPoint extends TemporalObject
{
    private EnvObjectRef point;
    private Coordinates coordinates;

    public EnvObjectRef getPoint()
    {
        return point;
    }

    public void setPoint(EnvObjectRef point)
    {
        this.point = point;
    }

    public Coordinates getCoordinates()
    {
        return coordinates;
    }

    public void setCoordinates(Coordinates coordinates)
    {
        this.coordinates = coordinates;
    }
}
