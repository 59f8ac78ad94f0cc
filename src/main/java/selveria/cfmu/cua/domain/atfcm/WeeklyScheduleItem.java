/*
 * One schedule entry: a PeriodWithUFN as globalPeriod, a WeekDaySet selecting days, and a daily
 * pair of TimeHHMM values, dailyWef and dailyUnt. Setters store each value as given; they do not
 * check that dailyWef comes before dailyUnt or that any field is set.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.PeriodWithUFN;
import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by WeeklyScheduleItemMarshaller.
 */
public class WeeklyScheduleItem
{
    private PeriodWithUFN globalPeriod;
    private WeekDaySet weekDaySet;
    private TimeHHMM dailyWef;
    private TimeHHMM dailyUnt;

    public PeriodWithUFN getGlobalPeriod()
    {
        return globalPeriod;
    }

    public void setGlobalPeriod(PeriodWithUFN globalPeriod)
    {
        this.globalPeriod = globalPeriod;
    }

    public WeekDaySet getWeekDaySet()
    {
        return weekDaySet;
    }

    public void setWeekDaySet(WeekDaySet weekDaySet)
    {
        this.weekDaySet = weekDaySet;
    }

    public TimeHHMM getDailyWef()
    {
        return dailyWef;
    }

    public void setDailyWef(TimeHHMM dailyWef)
    {
        this.dailyWef = dailyWef;
    }

    public TimeHHMM getDailyUnt()
    {
        return dailyUnt;
    }

    public void setDailyUnt(TimeHHMM dailyUnt)
    {
        this.dailyUnt = dailyUnt;
    }
}
