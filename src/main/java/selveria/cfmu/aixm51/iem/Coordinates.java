/*
 * Latitude and longitude held as primitive doubles, each paired with a flag that tells an unset
 * value from a real 0.0.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by CoordinatesMarshaller.
 */
public final class Coordinates
{
    private double latitude;
    /**
     * Starts true and only setLatitude clears it; no method sets it back, so setLatitude(0.0)
     * counts as present.
     */
    private boolean latitudeNull = true;
    private double longitude;
    private boolean longitudeNull = true;

    public double getLatitude()
    {
        return latitude;
    }

    public boolean isLatitudeNull()
    {
        return latitudeNull;
    }

    public void setLatitude(double latitude)
    {
        this.latitude = latitude;
        latitudeNull = false;
    }

    public double getLongitude()
    {
        return longitude;
    }

    public boolean isLongitudeNull()
    {
        return longitudeNull;
    }

    public void setLongitude(double longitude)
    {
        this.longitude = longitude;
        longitudeNull = false;
    }
}
