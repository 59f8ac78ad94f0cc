/*
 * Joins an aerodrome name string to a NonPublishedPoint for its location; both are optional
 * references, with no check that the name and the point agree.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by AerodromeNameLocationMarshaller.
 */
public class AerodromeNameLocation
{
    private String aerodromeName;
    private NonPublishedPoint aerodromeLocation;

    public String getAerodromeName()
    {
        return aerodromeName;
    }

    public void setAerodromeName(String aerodromeName)
    {
        this.aerodromeName = aerodromeName;
    }

    public NonPublishedPoint getAerodromeLocation()
    {
        return aerodromeLocation;
    }

    public void setAerodromeLocation(NonPublishedPoint aerodromeLocation)
    {
        this.aerodromeLocation = aerodromeLocation;
    }
}
