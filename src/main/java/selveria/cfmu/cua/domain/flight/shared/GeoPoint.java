package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by GeoPointMarshaller.
 */
public class GeoPoint
{
    private Position position;

    public Position getPosition()
    {
        return position;
    }

    public void setPosition(Position position)
    {
        this.position = position;
    }
}
