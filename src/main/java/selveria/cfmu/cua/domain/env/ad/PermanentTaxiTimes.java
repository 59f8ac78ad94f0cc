/*
 * Extends RunwayTaxiTimes with one ConstrainedWeeklyDayPeriod as its applicability, so it carries
 * the three inherited flagged times plus this single period, null until set.
 */
package selveria.cfmu.cua.domain.env.ad;

import selveria.cfmu.cua.domain.ConstrainedWeeklyDayPeriod;

/**
 * Domain value, written and read by PermanentTaxiTimesMarshaller.
 */
public class PermanentTaxiTimes extends RunwayTaxiTimes
{
    private ConstrainedWeeklyDayPeriod applicability;

    public ConstrainedWeeklyDayPeriod getApplicability()
    {
        return applicability;
    }

    public void setApplicability(ConstrainedWeeklyDayPeriod applicability)
    {
        this.applicability = applicability;
    }
}
