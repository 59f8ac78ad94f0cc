/*
 * Mutable Query bean for a hotspot modification on one day of traffic against a BaselineId. Three
 * StatusYesNo fields select which updates apply, and listTvWithHotspot carries the TvWithHotspot
 * entries. All fields default to null, and the accessors pass values straight through.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbqModTvHotspotMarshaller.
 */
public class DbqModTvHotspot extends Query
{
    private Date dayOfTraffic;
    private BaselineId baselineId;
    /**
     * The three StatusYesNo flags are separate references that can each be left null. This bean
     * supplies no default for an unset flag and does not require any of them to be set.
     */
    private StatusYesNo updateProblemHotspot;
    private StatusYesNo updateLocationOfInterestHotspot;
    private StatusYesNo updateDNP;
    private TvWithHotspot[] listTvWithHotspot;

    public Date getDayOfTraffic()
    {
        return dayOfTraffic;
    }

    public void setDayOfTraffic(Date dayOfTraffic)
    {
        this.dayOfTraffic = dayOfTraffic;
    }

    public BaselineId getBaselineId()
    {
        return baselineId;
    }

    public void setBaselineId(BaselineId baselineId)
    {
        this.baselineId = baselineId;
    }

    public StatusYesNo getUpdateProblemHotspot()
    {
        return updateProblemHotspot;
    }

    public void setUpdateProblemHotspot(StatusYesNo updateProblemHotspot)
    {
        this.updateProblemHotspot = updateProblemHotspot;
    }

    public StatusYesNo getUpdateLocationOfInterestHotspot()
    {
        return updateLocationOfInterestHotspot;
    }

    public void setUpdateLocationOfInterestHotspot(StatusYesNo updateLocationOfInterestHotspot)
    {
        this.updateLocationOfInterestHotspot = updateLocationOfInterestHotspot;
    }

    public StatusYesNo getUpdateDNP()
    {
        return updateDNP;
    }

    public void setUpdateDNP(StatusYesNo updateDNP)
    {
        this.updateDNP = updateDNP;
    }

    public TvWithHotspot[] getListTvWithHotspot()
    {
        return listTvWithHotspot;
    }

    /**
     * The TvWithHotspot array is stored and returned by reference, so it is shared with the caller
     * rather than copied.
     */
    public void setListTvWithHotspot(TvWithHotspot[] listTvWithHotspot)
    {
        this.listTvWithHotspot = listTvWithHotspot;
    }
}
