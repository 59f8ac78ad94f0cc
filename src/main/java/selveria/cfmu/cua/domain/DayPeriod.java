/*
 * Pairs two TimeOfDay references, wef and til, each null until set; nothing here orders them or
 * requires both.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by DayPeriodMarshaller.
 */
public class DayPeriod
{
    private TimeOfDay wef;
    private TimeOfDay til;

    public TimeOfDay getWef()
    {
        return wef;
    }

    public void setWef(TimeOfDay wef)
    {
        this.wef = wef;
    }

    public TimeOfDay getTil()
    {
        return til;
    }

    public void setTil(TimeOfDay til)
    {
        this.til = til;
    }
}
