/*
 * Pairs a Longitude and a Latitude reference; both start null, and the setters store whatever
 * object is given, including null.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by CoordinateMarshaller.
 */
public class Coordinate
{
    private Longitude lon;
    private Latitude lat;

    public Longitude getLon()
    {
        return lon;
    }

    public void setLon(Longitude lon)
    {
        this.lon = lon;
    }

    public Latitude getLat()
    {
        return lat;
    }

    public void setLat(Latitude lat)
    {
        this.lat = lat;
    }
}
