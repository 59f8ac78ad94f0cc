/*
 * Names one measure by MeasureTypeAndId together with an array of TV set ids. Both fields start
 * null, and the array is shared with the caller, not copied.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqRetrieveNetworkImpactAssesmentMarshaller.
 */
public class DbqRetrieveNetworkImpactAssesment extends Query
{
    private MeasureTypeAndId measureId;
    private String[] tvSets;

    public MeasureTypeAndId getMeasureId()
    {
        return measureId;
    }

    public void setMeasureId(MeasureTypeAndId measureId)
    {
        this.measureId = measureId;
    }

    public String[] getTvSets()
    {
        return tvSets;
    }

    public void setTvSets(String[] tvSets)
    {
        this.tvSets = tvSets;
    }
}
