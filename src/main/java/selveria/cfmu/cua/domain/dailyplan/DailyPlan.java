/*
 * Mutable record of one plan: a string resource id, a date and an array of DailyPlanItem entries.
 * The date is the project's own selveria.cfmu.cua.domain.Date type, not java.util.Date. Fields
 * start null, and setters keep the caller's references, so the items array is shared rather than
 * copied.
 */
package selveria.cfmu.cua.domain.dailyplan;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DailyPlanMarshaller.
 */
public class DailyPlan
{
    private String dailyPlanResourceId;
    private Date date;
    private DailyPlanItem[] items;

    public String getDailyPlanResourceId()
    {
        return dailyPlanResourceId;
    }

    public void setDailyPlanResourceId(String dailyPlanResourceId)
    {
        this.dailyPlanResourceId = dailyPlanResourceId;
    }

    public Date getDate()
    {
        return date;
    }

    public void setDate(Date date)
    {
        this.date = date;
    }

    public DailyPlanItem[] getItems()
    {
        return items;
    }

    public void setItems(DailyPlanItem[] items)
    {
        this.items = items;
    }
}
