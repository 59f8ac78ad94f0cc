/*
 * Reply subtype grouping four independent arrays: measure ids, plain string ids, measure info and
 * standalone flight info. Nothing is created here, so each getter returns null until its setter
 * runs. Setter calls can come in any order and give the same final state.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrMCDMMarshaller.
 */
public class DbrMCDM extends Reply
{
    private MeasureTypeAndId[] measureIds;
    /**
     * Plain strings, unlike the typed measure ids above; no format is checked here.
     */
    private String[] anuIds;
    private MCDMMeasureInfo[] mcdmMeasures;
    private MCDMFlightInfo[] mcdmStandaloneFlights;

    public MeasureTypeAndId[] getMeasureIds()
    {
        return measureIds;
    }

    public void setMeasureIds(MeasureTypeAndId[] measureIds)
    {
        this.measureIds = measureIds;
    }

    public String[] getAnuIds()
    {
        return anuIds;
    }

    public void setAnuIds(String[] anuIds)
    {
        this.anuIds = anuIds;
    }

    public MCDMMeasureInfo[] getMcdmMeasures()
    {
        return mcdmMeasures;
    }

    public void setMcdmMeasures(MCDMMeasureInfo[] mcdmMeasures)
    {
        this.mcdmMeasures = mcdmMeasures;
    }

    public MCDMFlightInfo[] getMcdmStandaloneFlights()
    {
        return mcdmStandaloneFlights;
    }

    public void setMcdmStandaloneFlights(MCDMFlightInfo[] mcdmStandaloneFlights)
    {
        this.mcdmStandaloneFlights = mcdmStandaloneFlights;
    }
}
