/*
 * Latitude and longitude as doubles, each with its own unset flag, so 0.0 can be told apart from a
 * missing value.
 */
package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by LatLonCoordinateMarshaller.
 */
public class LatLonCoordinate
{
    private double lat;
    private boolean latNull = true;
    private double lon;
    /**
     * Set apart from latNull: after setLat alone, isLatNull is false while isLonNull stays true.
     */
    private boolean lonNull = true;

    public double getLat()
    {
        return lat;
    }

    public boolean isLatNull()
    {
        return latNull;
    }

    public void setLat(double lat)
    {
        this.lat = lat;
        latNull = false;
    }

    public double getLon()
    {
        return lon;
    }

    public boolean isLonNull()
    {
        return lonNull;
    }

    public void setLon(double lon)
    {
        this.lon = lon;
        lonNull = false;
    }
}
