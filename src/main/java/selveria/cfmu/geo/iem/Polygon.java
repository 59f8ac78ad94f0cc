/*
 * Final wrapper around a list of Coordinates. The list is kept by reference and stays null until
 * setCoordinates is called.
 */
package selveria.cfmu.geo.iem;

import java.util.List;

/**
 * Domain value, written and read by PolygonMarshaller.
 */
public final class Polygon
{
    private List<Coordinates> coordinates;

    public List<Coordinates> getCoordinates()
    {
        return coordinates;
    }

    public void setCoordinates(List<Coordinates> coordinates)
    {
        this.coordinates = coordinates;
    }
}
