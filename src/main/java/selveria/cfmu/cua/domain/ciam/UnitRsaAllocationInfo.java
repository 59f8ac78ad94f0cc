/*
 * Groups per-unit data: a unit header, one RsaAllocationInfo per rsa, and an allocationSummary of
 * AllocationPeriod values. The class does not derive allocationSummary from rsaAllocations; each
 * is set on its own. All three fields start null and are shared by reference.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.UnitHeader;

/**
 * Domain value, written and read by UnitRsaAllocationInfoMarshaller.
 */
public class UnitRsaAllocationInfo
{
    private UnitHeader unit;
    private RsaAllocationInfo[] rsaAllocations;
    private AllocationPeriod[] allocationSummary;

    public UnitHeader getUnit()
    {
        return unit;
    }

    public void setUnit(UnitHeader unit)
    {
        this.unit = unit;
    }

    public RsaAllocationInfo[] getRsaAllocations()
    {
        return rsaAllocations;
    }

    public void setRsaAllocations(RsaAllocationInfo[] rsaAllocations)
    {
        this.rsaAllocations = rsaAllocations;
    }

    public AllocationPeriod[] getAllocationSummary()
    {
        return allocationSummary;
    }

    public void setAllocationSummary(AllocationPeriod[] allocationSummary)
    {
        this.allocationSummary = allocationSummary;
    }
}
