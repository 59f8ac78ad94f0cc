/*
 * Holds an array of configurable airspace ids and an array of ConfigChoiceList entries. Both
 * arrays are stored and returned as the same objects, and nothing ties their lengths together.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by OpticonMarshaller.
 */
public class Opticon
{
    private String[] configurableAirspaces;
    private ConfigChoiceList[] configs;

    public String[] getConfigurableAirspaces()
    {
        return configurableAirspaces;
    }

    public void setConfigurableAirspaces(String[] configurableAirspaces)
    {
        this.configurableAirspaces = configurableAirspaces;
    }

    public ConfigChoiceList[] getConfigs()
    {
        return configs;
    }

    public void setConfigs(ConfigChoiceList[] configs)
    {
        this.configs = configs;
    }
}
