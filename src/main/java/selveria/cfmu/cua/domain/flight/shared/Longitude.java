/*
 * Holds a longitude as a string angle plus a LongitudeSide. The angle stays text with no parsing
 * or range check, and either part may be null.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by LongitudeMarshaller.
 */
public class Longitude
{
    private String angle;
    private LongitudeSide side;

    public String getAngle()
    {
        return angle;
    }

    public void setAngle(String angle)
    {
        this.angle = angle;
    }

    public LongitudeSide getSide()
    {
        return side;
    }

    public void setSide(LongitudeSide side)
    {
        this.side = side;
    }
}
