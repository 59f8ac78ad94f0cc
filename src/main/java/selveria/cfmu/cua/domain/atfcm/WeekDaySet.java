package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by WeekDaySetMarshaller.
 */
public class WeekDaySet
{
    private StatusYesNo[] weekdays;

    public StatusYesNo[] getWeekdays()
    {
        return weekdays;
    }

    public void setWeekdays(StatusYesNo[] weekdays)
    {
        this.weekdays = weekdays;
    }
}
