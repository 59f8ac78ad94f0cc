/*
 * Query subtype that holds the item types to select in two forms, a DailyPlanItemType array and a
 * String array.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.dailyplan.DailyPlanItemType;

/**
 * Domain value, written and read by DailyPlanQueryMarshaller.
 */
public class DailyPlanQuery extends Query
{
    private DailyPlanItemType[] types;
    /**
     * Set and read apart from types, so setting one array leaves the other as it was, possibly
     * null.
     */
    private String[] strTypes;

    public DailyPlanItemType[] getTypes()
    {
        return types;
    }

    public void setTypes(DailyPlanItemType[] types)
    {
        this.types = types;
    }

    public String[] getStrTypes()
    {
        return strTypes;
    }

    public void setStrTypes(String[] strTypes)
    {
        this.strTypes = strTypes;
    }
}
