/*
 * Base for the repetitive allocations, adding to EnvObject a UnitHeader and an
 * ExtSpecialDayTimeTable applicability; each is a plain reference, null until set.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.cua.domain.ExtSpecialDayTimeTable;
import selveria.cfmu.cua.domain.env.EnvObject;

/**
 * Domain value, written and read by RepetitiveStatementMarshaller.
 */
public class RepetitiveStatement extends EnvObject
{
    private UnitHeader amcId;
    /**
     * Stored as given; this class neither evaluates the timetable nor checks it.
     */
    private ExtSpecialDayTimeTable applicability;

    public UnitHeader getAmcId()
    {
        return amcId;
    }

    public void setAmcId(UnitHeader amcId)
    {
        this.amcId = amcId;
    }

    public ExtSpecialDayTimeTable getApplicability()
    {
        return applicability;
    }

    public void setApplicability(ExtSpecialDayTimeTable applicability)
    {
        this.applicability = applicability;
    }
}
