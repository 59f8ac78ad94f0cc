/*
 * Groups four allocation arrays for one EAup on top of AbstractEAup: two of RSA allocations
 * (level1 and aup) and two of CDR allocations (cdr01Closures and cdr2Openings). Each setter stores
 * the array reference as it is, and an array never set stays null. A reader therefore sees null
 * and empty as distinct states.
 */
package selveria.cfmu.airspace.iem.fua;

/**
 * Domain value, written and read by EAupMarshaller.
 */
public class EAup extends AbstractEAup
{
    private EAupRsaAllocation[] level1RsaAllocations;
    private EAupRsaAllocation[] aupRsaAllocations;
    private EAupCdrAllocation[] cdr01Closures;
    private EAupCdrAllocation[] cdr2Openings;

    public EAupRsaAllocation[] getLevel1RsaAllocations()
    {
        return level1RsaAllocations;
    }

    public void setLevel1RsaAllocations(EAupRsaAllocation[] level1RsaAllocations)
    {
        this.level1RsaAllocations = level1RsaAllocations;
    }

    public EAupRsaAllocation[] getAupRsaAllocations()
    {
        return aupRsaAllocations;
    }

    public void setAupRsaAllocations(EAupRsaAllocation[] aupRsaAllocations)
    {
        this.aupRsaAllocations = aupRsaAllocations;
    }

    public EAupCdrAllocation[] getCdr01Closures()
    {
        return cdr01Closures;
    }

    public void setCdr01Closures(EAupCdrAllocation[] cdr01Closures)
    {
        this.cdr01Closures = cdr01Closures;
    }

    public EAupCdrAllocation[] getCdr2Openings()
    {
        return cdr2Openings;
    }

    public void setCdr2Openings(EAupCdrAllocation[] cdr2Openings)
    {
        this.cdr2Openings = cdr2Openings;
    }
}
