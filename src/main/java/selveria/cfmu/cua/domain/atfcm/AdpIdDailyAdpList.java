/*
 * Adds a plan Date, a StatusYesNo planStatus and a frozenDate DateTime to the AdpIdAdpList tag.
 * The three are set independently, so planStatus does not force frozenDate to be present, and each
 * reads null until its setter is called.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by AdpIdDailyAdpListMarshaller.
 */
public class AdpIdDailyAdpList extends AdpIdAdpList
{
    private Date plan;
    private StatusYesNo planStatus;
    private DateTime frozenDate;

    public Date getPlan()
    {
        return plan;
    }

    public void setPlan(Date plan)
    {
        this.plan = plan;
    }

    public StatusYesNo getPlanStatus()
    {
        return planStatus;
    }

    public void setPlanStatus(StatusYesNo planStatus)
    {
        this.planStatus = planStatus;
    }

    public DateTime getFrozenDate()
    {
        return frozenDate;
    }

    public void setFrozenDate(DateTime frozenDate)
    {
        this.frozenDate = frozenDate;
    }
}
