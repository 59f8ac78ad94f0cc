/*
 * Links a MeasureTypeAndId to a tvid string and to an array of offLoadAirspaces identifiers.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by MeasureIdandTVMarshaller.
 */
public class MeasureIdandTV
{
    private MeasureTypeAndId measureId;
    private String tvid;
    /**
     * The array reference is stored and returned as is. A caller that later edits the array passed
     * to the setter, or the one returned by the getter, therefore changes this object.
     */
    private String[] offLoadAirspaces;

    public MeasureTypeAndId getMeasureId()
    {
        return measureId;
    }

    public void setMeasureId(MeasureTypeAndId measureId)
    {
        this.measureId = measureId;
    }

    public String getTvid()
    {
        return tvid;
    }

    public void setTvid(String tvid)
    {
        this.tvid = tvid;
    }

    public String[] getOffLoadAirspaces()
    {
        return offLoadAirspaces;
    }

    public void setOffLoadAirspaces(String[] offLoadAirspaces)
    {
        this.offLoadAirspaces = offLoadAirspaces;
    }
}
