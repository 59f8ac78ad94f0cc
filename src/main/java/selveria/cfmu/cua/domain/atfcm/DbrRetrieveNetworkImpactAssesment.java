/*
 * Reply subtype carrying one measure id, traffic volume set names, a last-update DateTime, a
 * DeltaAtfcmSituation and a NetworkImpactCountsChanges. The fields are plain references with no
 * defaults or checks, so each reads as null until its setter runs.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by DbrRetrieveNetworkImpactAssesmentMarshaller.
 */
public class DbrRetrieveNetworkImpactAssesment extends Reply
{
    private MeasureTypeAndId measureId;
    /**
     * String array kept by reference; same field shape as tvSets in DbrRetrieveMeasure, though the
     * two classes share no code.
     */
    private String[] tvSets;
    /**
     * A DateTime, unlike the DateAndHms used by DbrRetrieveEHRequests; the two timestamp types are
     * not interchangeable here.
     */
    private DateTime lastUpdate;
    private DeltaAtfcmSituation atfcmSituationChanges;
    private NetworkImpactCountsChanges countsChanges;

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

    public DateTime getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(DateTime lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    public DeltaAtfcmSituation getAtfcmSituationChanges()
    {
        return atfcmSituationChanges;
    }

    public void setAtfcmSituationChanges(DeltaAtfcmSituation atfcmSituationChanges)
    {
        this.atfcmSituationChanges = atfcmSituationChanges;
    }

    public NetworkImpactCountsChanges getCountsChanges()
    {
        return countsChanges;
    }

    public void setCountsChanges(NetworkImpactCountsChanges countsChanges)
    {
        this.countsChanges = countsChanges;
    }
}
