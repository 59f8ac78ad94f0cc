/*
 * Extends Metadata with one DailyPlan reference, so the plan travels with the id and validity
 * period inherited from Metadata.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.dailyplan.DailyPlan;

/**
 * Domain value, written and read by DailyPlanMetadataMarshaller.
 */
public class DailyPlanMetadata extends Metadata
{
    private DailyPlan dailyPlan;

    public DailyPlan getDailyPlan()
    {
        return dailyPlan;
    }

    public void setDailyPlan(DailyPlan dailyPlan)
    {
        this.dailyPlan = dailyPlan;
    }
}
