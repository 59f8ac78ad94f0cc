/*
 * Reply grouping a traffic day, two StatusYesNo switches, a BaselineId and an array of
 * TvWithHotspot. Every field starts null and is set on its own, so a reader must handle any subset
 * being present.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbrTvHotspotMarshaller.
 */
public class DbrTvHotspot extends Reply
{
    private Date dayOfTraffic;
    /**
     * The two StatusYesNo fields are separate and unchecked; either can stay null when never set,
     * which a reader can tell apart from an explicitly set value.
     */
    private StatusYesNo includeProblemHotspot;
    private StatusYesNo includeLocationOfInterestHotspot;
    private BaselineId baselineId;
    /**
     * Kept by reference: the getter returns the same array the setter received, so changing its
     * elements changes this reply; null means never set, while an empty array was set.
     */
    private TvWithHotspot[] listTvWithHotspot;

    public Date getDayOfTraffic()
    {
        return dayOfTraffic;
    }

    public void setDayOfTraffic(Date dayOfTraffic)
    {
        this.dayOfTraffic = dayOfTraffic;
    }

    public StatusYesNo getIncludeProblemHotspot()
    {
        return includeProblemHotspot;
    }

    public void setIncludeProblemHotspot(StatusYesNo includeProblemHotspot)
    {
        this.includeProblemHotspot = includeProblemHotspot;
    }

    public StatusYesNo getIncludeLocationOfInterestHotspot()
    {
        return includeLocationOfInterestHotspot;
    }

    public void setIncludeLocationOfInterestHotspot(StatusYesNo includeLocationOfInterestHotspot)
    {
        this.includeLocationOfInterestHotspot = includeLocationOfInterestHotspot;
    }

    public BaselineId getBaselineId()
    {
        return baselineId;
    }

    public void setBaselineId(BaselineId baselineId)
    {
        this.baselineId = baselineId;
    }

    public TvWithHotspot[] getListTvWithHotspot()
    {
        return listTvWithHotspot;
    }

    public void setListTvWithHotspot(TvWithHotspot[] listTvWithHotspot)
    {
        this.listTvWithHotspot = listTvWithHotspot;
    }
}
