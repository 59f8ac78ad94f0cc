/*
 * Pairs one CdrAllocation result with int ids of contributors, kept as a raw array with no check
 * against the result or for duplicates.
 */
package selveria.cfmu.cua.domain.ciam;

/**
 * Domain value, written and read by MergedCdrAllocationMarshaller.
 */
public class MergedCdrAllocation
{
    private CdrAllocation result;
    private int[] contributorIds;

    public CdrAllocation getResult()
    {
        return result;
    }

    public void setResult(CdrAllocation result)
    {
        this.result = result;
    }

    public int[] getContributorIds()
    {
        return contributorIds;
    }

    public void setContributorIds(int[] contributorIds)
    {
        this.contributorIds = contributorIds;
    }
}
