/*
 * Ties a UnitHeader, stored as amc, to a Period of applicability and a DataRelease; all three are
 * plain references, null until set.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.process.DataRelease;

/**
 * Domain value, written and read by AmcIdByAiracPeriodMarshaller.
 */
public class AmcIdByAiracPeriod
{
    private UnitHeader amc;
    /**
     * No relation between applicability and dataRelease is enforced here; callers fill each one
     * separately.
     */
    private Period applicability;
    private DataRelease dataRelease;

    public UnitHeader getAmc()
    {
        return amc;
    }

    public void setAmc(UnitHeader amc)
    {
        this.amc = amc;
    }

    public Period getApplicability()
    {
        return applicability;
    }

    public void setApplicability(Period applicability)
    {
        this.applicability = applicability;
    }

    public DataRelease getDataRelease()
    {
        return dataRelease;
    }

    public void setDataRelease(DataRelease dataRelease)
    {
        this.dataRelease = dataRelease;
    }
}
