/*
 * Pairs a ConfigurationValidity with an UpdatePeriodStatus, in the same way CapacityUpdate pairs a
 * Capacity with one. Both are kept by reference, so later changes to the validity object show
 * through the getter.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ConfigurationValidityUpdateMarshaller.
 */
public class ConfigurationValidityUpdate
{
    private ConfigurationValidity configurationValidity;
    private UpdatePeriodStatus updatePeriodStatus;

    public ConfigurationValidity getConfigurationValidity()
    {
        return configurationValidity;
    }

    public void setConfigurationValidity(ConfigurationValidity configurationValidity)
    {
        this.configurationValidity = configurationValidity;
    }

    public UpdatePeriodStatus getUpdatePeriodStatus()
    {
        return updatePeriodStatus;
    }

    public void setUpdatePeriodStatus(UpdatePeriodStatus updatePeriodStatus)
    {
        this.updatePeriodStatus = updatePeriodStatus;
    }
}
