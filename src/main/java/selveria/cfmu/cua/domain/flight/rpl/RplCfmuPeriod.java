/*
 * Holds start and end DateTimes alongside a Period named cfmuPeriod. The three are set
 * independently: nothing derives cfmuPeriod from start and end, and nothing checks that start
 * comes before end.
 */
package selveria.cfmu.cua.domain.flight.rpl;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by RplCfmuPeriodMarshaller.
 */
public class RplCfmuPeriod
{
    private DateTime end;
    private DateTime start;
    private Period cfmuPeriod;

    public DateTime getEnd()
    {
        return end;
    }

    public void setEnd(DateTime end)
    {
        this.end = end;
    }

    public DateTime getStart()
    {
        return start;
    }

    public void setStart(DateTime start)
    {
        this.start = start;
    }

    public Period getCfmuPeriod()
    {
        return cfmuPeriod;
    }

    public void setCfmuPeriod(Period cfmuPeriod)
    {
        this.cfmuPeriod = cfmuPeriod;
    }
}
