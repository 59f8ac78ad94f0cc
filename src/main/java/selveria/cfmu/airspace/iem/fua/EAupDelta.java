/*
 * Mirrors EAup for differences, using the same four lists: level1 and aup RSA allocations, cdr01
 * closures and cdr2 openings. Here each entry is an ...AllocationDelta that wraps one allocation
 * with its inLeft and inRight flags. Shared fields come from AbstractEAupDelta. The arrays are
 * held by reference, not copied, and a list never set stays null.
 */
package selveria.cfmu.airspace.iem.fua;

/**
 * Domain value, written and read by EAupDeltaMarshaller.
 */
public class EAupDelta extends AbstractEAupDelta
{
    private EAupRsaAllocationDelta[] level1RsaAllocations;
    private EAupRsaAllocationDelta[] aupRsaAllocations;
    private EAupCdrAllocationDelta[] cdr01Closures;
    private EAupCdrAllocationDelta[] cdr2Openings;

    public EAupRsaAllocationDelta[] getLevel1RsaAllocations()
    {
        return level1RsaAllocations;
    }

    public void setLevel1RsaAllocations(EAupRsaAllocationDelta[] level1RsaAllocations)
    {
        this.level1RsaAllocations = level1RsaAllocations;
    }

    public EAupRsaAllocationDelta[] getAupRsaAllocations()
    {
        return aupRsaAllocations;
    }

    public void setAupRsaAllocations(EAupRsaAllocationDelta[] aupRsaAllocations)
    {
        this.aupRsaAllocations = aupRsaAllocations;
    }

    public EAupCdrAllocationDelta[] getCdr01Closures()
    {
        return cdr01Closures;
    }

    public void setCdr01Closures(EAupCdrAllocationDelta[] cdr01Closures)
    {
        this.cdr01Closures = cdr01Closures;
    }

    public EAupCdrAllocationDelta[] getCdr2Openings()
    {
        return cdr2Openings;
    }

    public void setCdr2Openings(EAupCdrAllocationDelta[] cdr2Openings)
    {
        this.cdr2Openings = cdr2Openings;
    }
}
