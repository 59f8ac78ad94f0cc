/*
 * Extends RouteItemValue with a DataAtPoint, a Coordinate position and an array of RelativePoint.
 * Each field is set on its own and starts null, and nothing here checks the fields against each
 * other.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.Coordinate;

/**
 * Domain value, written and read by GeographicalPointItemMarshaller.
 */
public class GeographicalPointItem extends RouteItemValue
{
    private DataAtPoint dataAtPoint;
    private Coordinate geoPosition;
    /**
     * The setter keeps the caller's array itself, so later changes to its elements show through
     * getRelativePoints. Null and empty arrays are both accepted.
     */
    private RelativePoint[] relativePoints;

    public DataAtPoint getDataAtPoint()
    {
        return dataAtPoint;
    }

    public void setDataAtPoint(DataAtPoint dataAtPoint)
    {
        this.dataAtPoint = dataAtPoint;
    }

    public Coordinate getGeoPosition()
    {
        return geoPosition;
    }

    public void setGeoPosition(Coordinate geoPosition)
    {
        this.geoPosition = geoPosition;
    }

    public RelativePoint[] getRelativePoints()
    {
        return relativePoints;
    }

    public void setRelativePoints(RelativePoint[] relativePoints)
    {
        this.relativePoints = relativePoints;
    }
}
