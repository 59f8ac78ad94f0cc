/*
 * Final holder of an int latitude and longitude, each with a presence flag that starts true and
 * turns false once its setter runs. The flags matter because an unset coordinate also reads as 0
 * from its getter.
 */
package selveria.cfmu.geo.iem;

/**
 * Domain value, written and read by CoordinatesMarshaller.
 */
public final class Coordinates
{
    private int latitude;
    private boolean latitudeNull = true;
    private int longitude;
    private boolean longitudeNull = true;

    public int getLatitude()
    {
        return latitude;
    }

    public boolean isLatitudeNull()
    {
        return latitudeNull;
    }

    public void setLatitude(int latitude)
    {
        this.latitude = latitude;
        latitudeNull = false;
    }

    public int getLongitude()
    {
        return longitude;
    }

    public boolean isLongitudeNull()
    {
        return longitudeNull;
    }

    public void setLongitude(int longitude)
    {
        this.longitude = longitude;
        longitudeNull = false;
    }
}
