/*
 * Adds an array of DailyPlan objects to the map data inherited from ExternalMapData. The array is
 * null until set and is held by reference.
 */
package selveria.cfmu.cua.domain.dailyplan;

import selveria.cfmu.cua.domain.map.ExternalMapData;

/**
 * Domain value, written and read by DailyPlanGeoConfigurationMarshaller.
 */
public class DailyPlanGeoConfiguration extends ExternalMapData
{
    private DailyPlan[] dailyPlans;

    public DailyPlan[] getDailyPlans()
    {
        return dailyPlans;
    }

    public void setDailyPlans(DailyPlan[] dailyPlans)
    {
        this.dailyPlans = dailyPlans;
    }
}
