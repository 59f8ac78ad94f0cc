package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by VirtualConfigurationIdMarshaller.
 */
public class VirtualConfigurationId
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
