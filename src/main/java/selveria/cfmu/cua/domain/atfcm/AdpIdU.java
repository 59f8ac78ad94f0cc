/*
 * Adds a numeric plan id and two time stamps to AdpId: modified as DateAndHms and
 * freeSlotModification as DateTime. The time stamps are plain references that start as null.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by AdpIdUMarshaller.
 */
public class AdpIdU extends AdpId
{
    private int planNumId;
    /**
     * True until setPlanNumId runs. getPlanNumId returns 0 while the id is unset, so check
     * isPlanNumIdNull to tell that apart from a real id of 0.
     */
    private boolean planNumIdNull = true;
    private DateAndHms modified;
    private DateTime freeSlotModification;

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

    public DateTime getFreeSlotModification()
    {
        return freeSlotModification;
    }

    public void setFreeSlotModification(DateTime freeSlotModification)
    {
        this.freeSlotModification = freeSlotModification;
    }
}
