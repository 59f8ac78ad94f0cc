/*
 * Reply value for one airspaceId on one traffic day, holding a baseline, an array of selected
 * configurations and three ConfigurationValidity arrays kept under the env, tactical and merged
 * names. The three validity arrays are set and read independently, and nothing in this class
 * derives the merged array from the other two. All fields are plain references that stay null
 * until their setters run, and every array setter keeps the caller's array itself.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbrAtcConfigurationMarshaller.
 */
public class DbrAtcConfiguration extends Reply
{
    private Date dayOfTraffic;
    private String airspaceId;
    private BaselineId baselineId;
    private SelectedConfiguration[] selectedConfigurations;
    /**
     * These three fields share one element type, so a caller may pass the same array to more than
     * one setter. A change made through one getter then also shows through the others.
     */
    private ConfigurationValidity[] envConfigurationValidities;
    private ConfigurationValidity[] tacticalConfigurationValidities;
    private ConfigurationValidity[] mergedConfigurationValidities;

    public Date getDayOfTraffic()
    {
        return dayOfTraffic;
    }

    public void setDayOfTraffic(Date dayOfTraffic)
    {
        this.dayOfTraffic = dayOfTraffic;
    }

    public String getAirspaceId()
    {
        return airspaceId;
    }

    public void setAirspaceId(String airspaceId)
    {
        this.airspaceId = airspaceId;
    }

    public BaselineId getBaselineId()
    {
        return baselineId;
    }

    public void setBaselineId(BaselineId baselineId)
    {
        this.baselineId = baselineId;
    }

    public SelectedConfiguration[] getSelectedConfigurations()
    {
        return selectedConfigurations;
    }

    public void setSelectedConfigurations(SelectedConfiguration[] selectedConfigurations)
    {
        this.selectedConfigurations = selectedConfigurations;
    }

    public ConfigurationValidity[] getEnvConfigurationValidities()
    {
        return envConfigurationValidities;
    }

    public void setEnvConfigurationValidities(ConfigurationValidity[] envConfigurationValidities)
    {
        this.envConfigurationValidities = envConfigurationValidities;
    }

    public ConfigurationValidity[] getTacticalConfigurationValidities()
    {
        return tacticalConfigurationValidities;
    }

    public void setTacticalConfigurationValidities(ConfigurationValidity[] tacticalConfigurationValidities)
    {
        this.tacticalConfigurationValidities = tacticalConfigurationValidities;
    }

    public ConfigurationValidity[] getMergedConfigurationValidities()
    {
        return mergedConfigurationValidities;
    }

    public void setMergedConfigurationValidities(ConfigurationValidity[] mergedConfigurationValidities)
    {
        this.mergedConfigurationValidities = mergedConfigurationValidities;
    }
}
