/*
 * The AirblockPoint variant located by a Coordinate, which is null until setCoordinate is called.
 */
package selveria.cfmu.cua.domain.env.ab;

import selveria.cfmu.cua.domain.Coordinate;

/**
 * Domain value, written and read by GeoAirblockPointMarshaller.
 */
public class GeoAirblockPoint extends AirblockPoint
{
    private Coordinate coordinate;

    public Coordinate getCoordinate()
    {
        return coordinate;
    }

    public void setCoordinate(Coordinate coordinate)
    {
        this.coordinate = coordinate;
    }
}
