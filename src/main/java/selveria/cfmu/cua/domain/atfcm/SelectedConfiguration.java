/*
 * Pairs a configuration id with an array of airspace strings. The array is kept by reference, so
 * the caller and this object share it.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by SelectedConfigurationMarshaller.
 */
public class SelectedConfiguration
{
    private String configurationId;
    private String[] airspaces;

    public String getConfigurationId()
    {
        return configurationId;
    }

    public void setConfigurationId(String configurationId)
    {
        this.configurationId = configurationId;
    }

    public String[] getAirspaces()
    {
        return airspaces;
    }

    public void setAirspaces(String[] airspaces)
    {
        this.airspaces = airspaces;
    }
}
