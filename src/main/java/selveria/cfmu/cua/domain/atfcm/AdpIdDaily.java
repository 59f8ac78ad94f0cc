package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by AdpIdDailyMarshaller.
 */
public class AdpIdDaily extends AdpId
{
    private Date plan;

    public Date getPlan()
    {
        return plan;
    }

    public void setPlan(Date plan)
    {
        this.plan = plan;
    }
}
