/*
 * Pairs a DailyPlanItemType with the array of DailyPlanReferenceLocation values attached to it.
 * Both fields start null. Setters store the caller's references and getters hand the same
 * references back, so callers share the array.
 */
package selveria.cfmu.cua.domain.dailyplan;

import selveria.cfmu.cua.domain.map.DailyPlanReferenceLocation;

/**
 * Domain value, written and read by DailyPlanItemMarshaller.
 */
public class DailyPlanItem
{
    private DailyPlanItemType type;
    private DailyPlanReferenceLocation[] referenceLocations;

    public DailyPlanItemType getType()
    {
        return type;
    }

    public void setType(DailyPlanItemType type)
    {
        this.type = type;
    }

    public DailyPlanReferenceLocation[] getReferenceLocations()
    {
        return referenceLocations;
    }

    public void setReferenceLocations(DailyPlanReferenceLocation[] referenceLocations)
    {
        this.referenceLocations = referenceLocations;
    }
}
