/*
 * Attaches one CdrAllocation to the UnitHeader and applicability inherited from
 * RepetitiveStatement; the allocation is null until set.
 */
package selveria.cfmu.cua.domain.ciam;

/**
 * Domain value, written and read by RepetitiveCdrAllocationMarshaller.
 */
public class RepetitiveCdrAllocation extends RepetitiveStatement
{
    private CdrAllocation cdrAllocation;

    public CdrAllocation getCdrAllocation()
    {
        return cdrAllocation;
    }

    public void setCdrAllocation(CdrAllocation cdrAllocation)
    {
        this.cdrAllocation = cdrAllocation;
    }
}
