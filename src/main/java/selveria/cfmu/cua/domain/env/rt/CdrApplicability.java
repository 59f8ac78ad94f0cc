/*
 * Describes when a CDR applies: a default flag, a default applicability Period and a special-day
 * timetable. The flag's presence is tracked separately because getIsDefault returns false both
 * when set to false and when never set.
 */
package selveria.cfmu.cua.domain.env.rt;

import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.SpecialDayTimeTable;

/**
 * Domain value, written and read by CdrApplicabilityMarshaller.
 */
public class CdrApplicability
{
    private boolean isDefault;
    /**
     * Starts true; only setIsDefault clears it, and nothing restores it.
     */
    private boolean isDefaultNull = true;
    private Period defaultApplicability;
    private SpecialDayTimeTable applicability;

    public boolean getIsDefault()
    {
        return isDefault;
    }

    public boolean isIsDefaultNull()
    {
        return isDefaultNull;
    }

    public void setIsDefault(boolean isDefault)
    {
        this.isDefault = isDefault;
        isDefaultNull = false;
    }

    public Period getDefaultApplicability()
    {
        return defaultApplicability;
    }

    public void setDefaultApplicability(Period defaultApplicability)
    {
        this.defaultApplicability = defaultApplicability;
    }

    public SpecialDayTimeTable getApplicability()
    {
        return applicability;
    }

    public void setApplicability(SpecialDayTimeTable applicability)
    {
        this.applicability = applicability;
    }
}
