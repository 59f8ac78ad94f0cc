/*
 * Pairs a VirtualConfigurationId with its ConfigurationCost; ConfigChoiceList holds an array of
 * these. Both are kept by reference, so later changes to the cost object are seen through
 * getConfigurationCost.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ConfigChoiceMarshaller.
 */
public class ConfigChoice
{
    private VirtualConfigurationId configId;
    private ConfigurationCost configurationCost;

    public VirtualConfigurationId getConfigId()
    {
        return configId;
    }

    public void setConfigId(VirtualConfigurationId configId)
    {
        this.configId = configId;
    }

    public ConfigurationCost getConfigurationCost()
    {
        return configurationCost;
    }

    public void setConfigurationCost(ConfigurationCost configurationCost)
    {
        this.configurationCost = configurationCost;
    }
}
