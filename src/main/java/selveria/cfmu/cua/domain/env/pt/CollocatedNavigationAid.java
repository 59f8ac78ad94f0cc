/*
 * Pairs a PointNvaType with a Coordinate and serves as the element type of NvaPointState's
 * collocated array, each entry carrying its own type and position.
 */
package selveria.cfmu.cua.domain.env.pt;

import selveria.cfmu.cua.domain.Coordinate;
import selveria.cfmu.cua.domain.env.PointNvaType;

/**
 * Domain value, written and read by CollocatedNavigationAidMarshaller.
 */
public class CollocatedNavigationAid
{
    private PointNvaType type;
    private Coordinate coordinates;

    public PointNvaType getType()
    {
        return type;
    }

    public void setType(PointNvaType type)
    {
        this.type = type;
    }

    public Coordinate getCoordinates()
    {
        return coordinates;
    }

    public void setCoordinates(Coordinate coordinates)
    {
        this.coordinates = coordinates;
    }
}
