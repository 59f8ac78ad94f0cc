package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by VirtualConfigurationIdFilterMarshaller.
 */
public class VirtualConfigurationIdFilter
{
    private String[] configs;

    public String[] getConfigs()
    {
        return configs;
    }

    public void setConfigs(String[] configs)
    {
        this.configs = configs;
    }
}
