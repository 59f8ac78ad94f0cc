/*
 * Attaches one RsaAllocation to the UnitHeader and applicability inherited from
 * RepetitiveStatement; the allocation is null until set.
 */
package selveria.cfmu.cua.domain.ciam;

/**
 * Domain value, written and read by RepetitiveRsaAllocationMarshaller.
 */
public class RepetitiveRsaAllocation extends RepetitiveStatement
{
    private RsaAllocation rsaAllocation;

    public RsaAllocation getRsaAllocation()
    {
        return rsaAllocation;
    }

    public void setRsaAllocation(RsaAllocation rsaAllocation)
    {
        this.rsaAllocation = rsaAllocation;
    }
}
