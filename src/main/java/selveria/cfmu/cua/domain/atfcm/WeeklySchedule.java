/*
 * Wraps an array of WeeklyScheduleItem entries held by reference; null (never set) differs from an
 * empty array.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by WeeklyScheduleMarshaller.
 */
public class WeeklySchedule
{
    private WeeklyScheduleItem[] weeklyScheduleItems;

    public WeeklyScheduleItem[] getWeeklyScheduleItems()
    {
        return weeklyScheduleItems;
    }

    public void setWeeklyScheduleItems(WeeklyScheduleItem[] weeklyScheduleItems)
    {
        this.weeklyScheduleItems = weeklyScheduleItems;
    }
}
