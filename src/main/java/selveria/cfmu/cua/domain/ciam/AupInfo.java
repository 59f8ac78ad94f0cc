/*
 * Bundles a Date with arrays of Aup and UnitRsaAllocationInfo; both arrays are kept as passed, so
 * null, empty and shared arrays all come back unchanged.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by AupInfoMarshaller.
 */
public class AupInfo
{
    private Date date;
    private Aup[] aups;
    private UnitRsaAllocationInfo[] allocations;

    public Date getDate()
    {
        return date;
    }

    public void setDate(Date date)
    {
        this.date = date;
    }

    public Aup[] getAups()
    {
        return aups;
    }

    public void setAups(Aup[] aups)
    {
        this.aups = aups;
    }

    public UnitRsaAllocationInfo[] getAllocations()
    {
        return allocations;
    }

    public void setAllocations(UnitRsaAllocationInfo[] allocations)
    {
        this.allocations = allocations;
    }
}
