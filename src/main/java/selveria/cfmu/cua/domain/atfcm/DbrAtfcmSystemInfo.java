/*
 * Reply value holding a traffic day as a Date, a predict cut-off moment as a DateTime and a
 * StatusYesNo planTransferred flag. Each is null until its setter runs.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by DbrAtfcmSystemInfoMarshaller.
 */
public class DbrAtfcmSystemInfo extends Reply
{
    private Date dayOfTraffic;
    private DateTime predictCutOffDateTime;
    /**
     * Kept as a StatusYesNo reference rather than a primitive boolean, so null, meaning never set,
     * is a possible state alongside the set values.
     */
    private StatusYesNo planTransferred;

    public Date getDayOfTraffic()
    {
        return dayOfTraffic;
    }

    public void setDayOfTraffic(Date dayOfTraffic)
    {
        this.dayOfTraffic = dayOfTraffic;
    }

    public DateTime getPredictCutOffDateTime()
    {
        return predictCutOffDateTime;
    }

    public void setPredictCutOffDateTime(DateTime predictCutOffDateTime)
    {
        this.predictCutOffDateTime = predictCutOffDateTime;
    }

    public StatusYesNo getPlanTransferred()
    {
        return planTransferred;
    }

    public void setPlanTransferred(StatusYesNo planTransferred)
    {
        this.planTransferred = planTransferred;
    }
}
