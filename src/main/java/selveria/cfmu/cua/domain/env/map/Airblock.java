package selveria.cfmu.cua.domain.env.map;

/**
 * Domain value, written and read by AirblockMarshaller.
 */
public class Airblock extends TemporalObject
{
    private AirblockPoint[] points;

    public AirblockPoint[] getPoints()
    {
        return points;
    }

    public void setPoints(AirblockPoint[] points)
    {
        this.points = points;
    }
}
