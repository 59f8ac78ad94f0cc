/*
 * Reply subtype for hotspot data on a traffic day: three StatusYesNo flags, a mod status, a
 * baseline and an array of traffic volumes with hotspots. The flags are object references rather
 * than booleans, so each has a third, null state until its setter is called. Readers must handle
 * that state before branching on the value.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbrModTvHotspotMarshaller.
 */
public class DbrModTvHotspot extends Reply
{
    private Date dayOfTraffic;
    /**
     * The three update flags are unrelated fields of the same type; nothing here ties them to each
     * other or to the contents of listTvWithHotspot.
     */
    private StatusYesNo updateProblemHotspot;
    private StatusYesNo updateLocationOfInterestHotspot;
    private StatusYesNo updateDNP;
    private ModStatus modStatus;
    private BaselineId baselineId;
    /**
     * Stored by reference as passed; null until setListTvWithHotspot is called.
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

    public ModStatus getModStatus()
    {
        return modStatus;
    }

    public void setModStatus(ModStatus modStatus)
    {
        this.modStatus = modStatus;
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
