package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by PolygonPatchMarshaller.
 */
public class PolygonPatch
{
    private List<AirblockPoint> points;

    public List<AirblockPoint> getPoints()
    {
        return points;
    }

    public void setPoints(List<AirblockPoint> points)
    {
        this.points = points;
    }
}
