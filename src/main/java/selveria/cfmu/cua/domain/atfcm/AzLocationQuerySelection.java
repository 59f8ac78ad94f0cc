/*
 * Extends LocationQuerySelection with an azId string and a CapacityCategory. Both start as null
 * and are stored unchanged by their setters.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AzLocationQuerySelectionMarshaller.
 */
public class AzLocationQuerySelection extends LocationQuerySelection
{
    private String azId;
    /**
     * Unlike the query and reply types, this selection carries no invisible-flights flag.
     */
    private CapacityCategory capacityCategory;

    public String getAzId()
    {
        return azId;
    }

    public void setAzId(String azId)
    {
        this.azId = azId;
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
