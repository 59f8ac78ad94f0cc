/*
 * Mutable Query bean for modifying an ATC configuration on one day of traffic. It is identified by
 * airspaceId and a BaselineId and carries an array of ConfigurationValidity entries. Getters and
 * setters pass references through directly, and all four fields begin as null.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbqModAtcConfigurationMarshaller.
 */
public class DbqModAtcConfiguration extends Query
{
    private Date dayOfTraffic;
    private String airspaceId;
    private BaselineId baselineId;
    private ConfigurationValidity[] tacticalConfigurationValidities;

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

    public ConfigurationValidity[] getTacticalConfigurationValidities()
    {
        return tacticalConfigurationValidities;
    }

    /**
     * No copy is made: the array set here is the one getTacticalConfigurationValidities returns,
     * so the caller and this object see each other's changes.
     */
    public void setTacticalConfigurationValidities(ConfigurationValidity[] tacticalConfigurationValidities)
    {
        this.tacticalConfigurationValidities = tacticalConfigurationValidities;
    }
}
