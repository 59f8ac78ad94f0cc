/*
 * Update request for one plan, holding a plan number with its presence flag, the modified stamp
 * and author, and an array of AmeRegulation entries.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by NdqRegUpdMarshaller.
 */
public class NdqRegUpd extends Query
{
    private int planNumId;
    /**
     * Starts true and only setPlanNumId clears it, so an instance built without a plan number
     * reports it as absent rather than as plan 0.
     */
    private boolean planNumIdNull = true;
    private DateAndHms modified;
    private String modifiedBy;
    /**
     * Held by reference. Both null and an empty array are possible, and this class does not tell
     * them apart.
     */
    private AmeRegulation[] regulations;

    public int getPlanNumId()
    {
        return planNumId;
    }

    public boolean isPlanNumIdNull()
    {
        return planNumIdNull;
    }

    public void setPlanNumId(int planNumId)
    {
        this.planNumId = planNumId;
        planNumIdNull = false;
    }

    public DateAndHms getModified()
    {
        return modified;
    }

    public void setModified(DateAndHms modified)
    {
        this.modified = modified;
    }

    public String getModifiedBy()
    {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy)
    {
        this.modifiedBy = modifiedBy;
    }

    public AmeRegulation[] getRegulations()
    {
        return regulations;
    }

    public void setRegulations(AmeRegulation[] regulations)
    {
        this.regulations = regulations;
    }
}
