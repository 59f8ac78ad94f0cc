/*
 * Update request holding a plan number, an action code, a traffic volume set id, free text, and
 * the modified stamp and author. The plan number is a primitive int, so it comes with a flag that
 * reports whether a value was ever given, while the reference fields simply stay null when unset.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by NdqFmpTextUpdMarshaller.
 */
public class NdqFmpTextUpd extends Query
{
    private int planNumId;
    /**
     * True until setPlanNumId runs. Until then getPlanNumId returns 0 for an unset plan, so
     * callers check this flag first.
     */
    private boolean planNumIdNull = true;
    private ActionCode actionCode;
    private String trafficVolumeSetId;
    /**
     * Stored as given, with no length or content check here.
     */
    private String fmpText;
    private DateAndHms modified;
    private String modifiedBy;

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

    public ActionCode getActionCode()
    {
        return actionCode;
    }

    public void setActionCode(ActionCode actionCode)
    {
        this.actionCode = actionCode;
    }

    public String getTrafficVolumeSetId()
    {
        return trafficVolumeSetId;
    }

    public void setTrafficVolumeSetId(String trafficVolumeSetId)
    {
        this.trafficVolumeSetId = trafficVolumeSetId;
    }

    public String getFmpText()
    {
        return fmpText;
    }

    public void setFmpText(String fmpText)
    {
        this.fmpText = fmpText;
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
}
