/*
 * Mutable holder pairing an rsa header and a leadAmc unit header with an aupCategory and two
 * AllocationPeriod arrays, one of allocation periods and one of available periods. No field is
 * initialised, so every getter returns null until its setter runs. Each setter stores the
 * reference it is given and each getter returns that same reference, so arrays are shared with
 * callers, not copied.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.AirspaceHeader;
import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.cua.domain.env.AupCategory;

/**
 * Domain value, written and read by RsaAllocationInfoMarshaller.
 */
public class RsaAllocationInfo
{
    /**
     * Kept separate from availablePeriods; the class never compares, merges or validates the two
     * arrays.
     */
    private AllocationPeriod[] allocationPeriods;
    private AllocationPeriod[] availablePeriods;
    private AirspaceHeader rsa;
    private UnitHeader leadAmc;
    private AupCategory aupCategory;

    public AllocationPeriod[] getAllocationPeriods()
    {
        return allocationPeriods;
    }

    public void setAllocationPeriods(AllocationPeriod[] allocationPeriods)
    {
        this.allocationPeriods = allocationPeriods;
    }

    public AllocationPeriod[] getAvailablePeriods()
    {
        return availablePeriods;
    }

    public void setAvailablePeriods(AllocationPeriod[] availablePeriods)
    {
        this.availablePeriods = availablePeriods;
    }

    public AirspaceHeader getRsa()
    {
        return rsa;
    }

    public void setRsa(AirspaceHeader rsa)
    {
        this.rsa = rsa;
    }

    public UnitHeader getLeadAmc()
    {
        return leadAmc;
    }

    public void setLeadAmc(UnitHeader leadAmc)
    {
        this.leadAmc = leadAmc;
    }

    public AupCategory getAupCategory()
    {
        return aupCategory;
    }

    public void setAupCategory(AupCategory aupCategory)
    {
        this.aupCategory = aupCategory;
    }
}
