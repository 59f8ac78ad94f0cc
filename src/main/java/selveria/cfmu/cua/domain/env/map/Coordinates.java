/*
 * Holds a longitude and latitude as ints. Each has a flag that stays true until its setter runs,
 * so a missing value is not mistaken for a real 0.
 */
package selveria.cfmu.cua.domain.env.map;

/**
 * Domain value, written and read by CoordinatesMarshaller.
 */
public class Coordinates
{
    private int lon;
    private boolean lonNull = true;
    private int lat;
    private boolean latNull = true;

    public int getLon()
    {
        return lon;
    }

    public boolean isLonNull()
    {
        return lonNull;
    }

    public void setLon(int lon)
    {
        this.lon = lon;
        lonNull = false;
    }

    public int getLat()
    {
        return lat;
    }

    public boolean isLatNull()
    {
        return latNull;
    }

    public void setLat(int lat)
    {
        this.lat = lat;
        latNull = false;
    }
}
