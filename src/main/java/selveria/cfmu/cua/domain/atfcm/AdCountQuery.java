/*
 * Adds an adId string plus capacityCategory and includeInvisibleFlights values to whatever
 * CountQuery holds. Each field has a bare getter and setter, so nothing is validated or defaulted.
 * A fresh instance reports null for all three until its setters are called.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AdCountQueryMarshaller.
 */
public class AdCountQuery extends CountQuery
{
    private String adId;
    private CapacityCategory capacityCategory;
    private StatusYesNo includeInvisibleFlights;

    public String getAdId()
    {
        return adId;
    }

    public void setAdId(String adId)
    {
        this.adId = adId;
    }

    public CapacityCategory getCapacityCategory()
    {
        return capacityCategory;
    }

    public void setCapacityCategory(CapacityCategory capacityCategory)
    {
        this.capacityCategory = capacityCategory;
    }

    public StatusYesNo getIncludeInvisibleFlights()
    {
        return includeInvisibleFlights;
    }

    public void setIncludeInvisibleFlights(StatusYesNo includeInvisibleFlights)
    {
        this.includeInvisibleFlights = includeInvisibleFlights;
    }
}
