/*
 * Holds a latitude as a string angle plus a LatitudeSide. The angle is kept as text with no
 * parsing or range check, and either part may be null.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by LatitudeMarshaller.
 */
public class Latitude
{
    private String angle;
    private LatitudeSide side;

    public String getAngle()
    {
        return angle;
    }

    public void setAngle(String angle)
    {
        this.angle = angle;
    }

    public LatitudeSide getSide()
    {
        return side;
    }

    public void setSide(LatitudeSide side)
    {
        this.side = side;
    }
}
