/*
 * Links an airspace id to a configuration id as two plain strings. No check ties the two together,
 * and either may be null if its setter was never called.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AirspaceConfigurationMarshaller.
 */
public class AirspaceConfiguration
{
    private String airspaceId;
    private String configurationId;

    public String getAirspaceId()
    {
        return airspaceId;
    }

    public void setAirspaceId(String airspaceId)
    {
        this.airspaceId = airspaceId;
    }

    public String getConfigurationId()
    {
        return configurationId;
    }

    public void setConfigurationId(String configurationId)
    {
        this.configurationId = configurationId;
    }
}
