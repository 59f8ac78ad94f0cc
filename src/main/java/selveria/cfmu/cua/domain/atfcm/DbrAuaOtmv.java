/*
 * Reply value holding a single identifier string, stored as nonClusteredAuaOrClusterId, together
 * with an applicability DateTime and an array of MergedOtmvsPerTv entries. All three are plain
 * references that are null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by DbrAuaOtmvMarshaller.
 */
public class DbrAuaOtmv extends Reply
{
    /**
     * One string field serves both kinds of identifier that its name covers, and nothing here
     * records which kind a given value is.
     */
    private String nonClusteredAuaOrClusterId;
    private DateTime applicabilityDateTime;
    private MergedOtmvsPerTv[] listOfMergedOtmvsPerTv;

    public String getNonClusteredAuaOrClusterId()
    {
        return nonClusteredAuaOrClusterId;
    }

    public void setNonClusteredAuaOrClusterId(String nonClusteredAuaOrClusterId)
    {
        this.nonClusteredAuaOrClusterId = nonClusteredAuaOrClusterId;
    }

    public DateTime getApplicabilityDateTime()
    {
        return applicabilityDateTime;
    }

    public void setApplicabilityDateTime(DateTime applicabilityDateTime)
    {
        this.applicabilityDateTime = applicabilityDateTime;
    }

    public MergedOtmvsPerTv[] getListOfMergedOtmvsPerTv()
    {
        return listOfMergedOtmvsPerTv;
    }

    /**
     * Stores the array reference unchanged, with no copy.
     */
    public void setListOfMergedOtmvsPerTv(MergedOtmvsPerTv[] listOfMergedOtmvsPerTv)
    {
        this.listOfMergedOtmvsPerTv = listOfMergedOtmvsPerTv;
    }
}
