/*
 * A Location subclass for an aerodrome, holding ICAO and IATA identifiers, an aerodrome name, a
 * separate location name and an envUid. Unlike ACC or Country, the class is not final, so it can
 * be extended. All fields are strings stored as given, null until set, and none is derived from
 * another.
 */
package selveria.cfmu.nop.iem.event;

/**
 * Domain value, written and read by AerodromeMarshaller.
 */
public class Aerodrome extends Location
{
    private String icaoId;
    private String aerodromeName;
    private String locationName;
    private String envUid;
    private String iataId;

    public String getIcaoId()
    {
        return icaoId;
    }

    public void setIcaoId(String icaoId)
    {
        this.icaoId = icaoId;
    }

    public String getAerodromeName()
    {
        return aerodromeName;
    }

    public void setAerodromeName(String aerodromeName)
    {
        this.aerodromeName = aerodromeName;
    }

    public String getLocationName()
    {
        return locationName;
    }

    public void setLocationName(String locationName)
    {
        this.locationName = locationName;
    }

    public String getEnvUid()
    {
        return envUid;
    }

    public void setEnvUid(String envUid)
    {
        this.envUid = envUid;
    }

    public String getIataId()
    {
        return iataId;
    }

    public void setIataId(String iataId)
    {
        this.iataId = iataId;
    }
}
