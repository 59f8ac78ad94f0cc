package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by GeoAirblockPointMarshaller.
 */
public class GeoAirblockPoint extends AirblockPoint
{
    private Coordinates position;

    public Coordinates getPosition()
    {
        return position;
    }

    public void setPosition(Coordinates position)
    {
        this.position = position;
    }
}
