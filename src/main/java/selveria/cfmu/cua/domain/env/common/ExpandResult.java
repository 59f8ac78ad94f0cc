/*
 * Groups three values into one: an array of ConstrainedWeeklyDayPeriod applicability entries, a
 * UnitHeader held as the holiday unit, and a BooleanStatus. Each field is an independent reference
 * that starts null, and the setters store what they are given without checking it.
 */
package selveria.cfmu.cua.domain.env.common;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.cua.domain.ConstrainedWeeklyDayPeriod;
import selveria.cfmu.cua.domain.env.BooleanStatus;

/**
 * Domain value, written and read by ExpandResultMarshaller.
 */
public class ExpandResult
{
    /**
     * The setter keeps the caller's array, so later changes to its elements show through
     * getApplicability.
     */
    private ConstrainedWeeklyDayPeriod[] applicability;
    private UnitHeader holidayUnit;
    private BooleanStatus status;

    public ConstrainedWeeklyDayPeriod[] getApplicability()
    {
        return applicability;
    }

    public void setApplicability(ConstrainedWeeklyDayPeriod[] applicability)
    {
        this.applicability = applicability;
    }

    public UnitHeader getHolidayUnit()
    {
        return holidayUnit;
    }

    public void setHolidayUnit(UnitHeader holidayUnit)
    {
        this.holidayUnit = holidayUnit;
    }

    public BooleanStatus getStatus()
    {
        return status;
    }

    public void setStatus(BooleanStatus status)
    {
        this.status = status;
    }
}
