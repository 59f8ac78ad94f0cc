/*
 * Adds an adId string and a CapacityCategory to LocationQuerySelection. Both are plain stored
 * references that start as null and are never checked.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AdLocationQuerySelectionMarshaller.
 */
public class AdLocationQuerySelection extends LocationQuerySelection
{
    private String adId;
    private CapacityCategory capacityCategory;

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
}
