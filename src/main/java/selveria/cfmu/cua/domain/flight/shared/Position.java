/*
 * Combines a Latitude and a Longitude into one position. Each half is a separate reference set on
 * its own, so a Position may have either half null.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by PositionMarshaller.
 */
public class Position
{
    private Latitude latitude;
    private Longitude longitude;

    public Latitude getLatitude()
    {
        return latitude;
    }

    public void setLatitude(Latitude latitude)
    {
        this.latitude = latitude;
    }

    public Longitude getLongitude()
    {
        return longitude;
    }

    public void setLongitude(Longitude longitude)
    {
        this.longitude = longitude;
    }
}
