/*
 * Groups the changes for one tvId under an array of TVNetworkImpactCountsChangesPerCalculationType
 * entries, forming the level below NetworkImpactCountsChanges. Both fields are plain nullable
 * references.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NetworkImpactCountsChangesPerTVMarshaller.
 */
public class NetworkImpactCountsChangesPerTV
{
    private String tvId;
    private TVNetworkImpactCountsChangesPerCalculationType[] calculationTypes;

    public String getTvId()
    {
        return tvId;
    }

    public void setTvId(String tvId)
    {
        this.tvId = tvId;
    }

    public TVNetworkImpactCountsChangesPerCalculationType[] getCalculationTypes()
    {
        return calculationTypes;
    }

    public void setCalculationTypes(TVNetworkImpactCountsChangesPerCalculationType[] calculationTypes)
    {
        this.calculationTypes = calculationTypes;
    }
}
