/*
 * Extends EnvObjectState with a UnitHeader, a group id and five arrays: two of RsaAllocation and
 * three of CdrAllocation. The arrays are separate fields set one by one; nothing in this class
 * keeps them consistent, derives one from another or merges them, so mergedCdrs holds only what a
 * caller stored.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.cua.domain.env.EnvObjectState;

/**
 * Domain value, written and read by AupStateMarshaller.
 */
public class AupState extends EnvObjectState
{
    private UnitHeader amcId;
    private String aupGroupId;
    /**
     * rsas and implicitRsas share a type; only the field chosen tells which list an entry belongs
     * to, so a caller must pick the right setter.
     */
    private RsaAllocation[] rsas;
    private RsaAllocation[] implicitRsas;
    private CdrAllocation[] manualCdrs;
    private CdrAllocation[] implicitCdrs;
    private CdrAllocation[] mergedCdrs;

    public UnitHeader getAmcId()
    {
        return amcId;
    }

    public void setAmcId(UnitHeader amcId)
    {
        this.amcId = amcId;
    }

    public String getAupGroupId()
    {
        return aupGroupId;
    }

    public void setAupGroupId(String aupGroupId)
    {
        this.aupGroupId = aupGroupId;
    }

    /**
     * Returns the stored array reference, so writes into it change this state directly.
     */
    public RsaAllocation[] getRsas()
    {
        return rsas;
    }

    public void setRsas(RsaAllocation[] rsas)
    {
        this.rsas = rsas;
    }

    public RsaAllocation[] getImplicitRsas()
    {
        return implicitRsas;
    }

    public void setImplicitRsas(RsaAllocation[] implicitRsas)
    {
        this.implicitRsas = implicitRsas;
    }

    public CdrAllocation[] getManualCdrs()
    {
        return manualCdrs;
    }

    public void setManualCdrs(CdrAllocation[] manualCdrs)
    {
        this.manualCdrs = manualCdrs;
    }

    public CdrAllocation[] getImplicitCdrs()
    {
        return implicitCdrs;
    }

    public void setImplicitCdrs(CdrAllocation[] implicitCdrs)
    {
        this.implicitCdrs = implicitCdrs;
    }

    public CdrAllocation[] getMergedCdrs()
    {
        return mergedCdrs;
    }

    public void setMergedCdrs(CdrAllocation[] mergedCdrs)
    {
        this.mergedCdrs = mergedCdrs;
    }
}
