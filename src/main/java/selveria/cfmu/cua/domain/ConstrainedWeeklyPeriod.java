/*
 * A WeeklyPeriod that also carries a validityPeriod Period reference, null until set and stored as
 * given.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by ConstrainedWeeklyPeriodMarshaller.
 */
public class ConstrainedWeeklyPeriod extends WeeklyPeriod
{
    private Period validityPeriod;

    public Period getValidityPeriod()
    {
        return validityPeriod;
    }

    public void setValidityPeriod(Period validityPeriod)
    {
        this.validityPeriod = validityPeriod;
    }
}
