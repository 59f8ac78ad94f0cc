/*
 * Holds two query inputs on top of Query, one string id and an applicability date-time, both
 * mutable and stored without checks.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by DbqAuaOtmvMarshaller.
 */
public class DbqAuaOtmv extends Query
{
    /**
     * One string holds either kind of id the name allows. Nothing in this class records or checks
     * which kind it is.
     */
    private String nonClusteredAuaOrClusterId;
    private DateTime applicabilityDateTime;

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
}
