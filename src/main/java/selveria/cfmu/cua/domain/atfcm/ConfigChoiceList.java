package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ConfigChoiceListMarshaller.
 */
public class ConfigChoiceList
{
    private ConfigChoice[] configs;

    public ConfigChoice[] getConfigs()
    {
        return configs;
    }

    public void setConfigs(ConfigChoice[] configs)
    {
        this.configs = configs;
    }
}
