/*
 * Adds to FlightQuery the same three fields the count and flight replies carry: an azId string, a
 * CapacityCategory and a StatusYesNo on including invisible flights. All are stored unchanged and
 * start as null.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AzFlightQueryMarshaller.
 */
public class AzFlightQuery extends FlightQuery
{
    private String azId;
    private CapacityCategory capacityCategory;
    /**
     * Unset reads as null, not "no". A caller that needs a definite answer must check for null
     * before comparing it with a StatusYesNo value.
     */
    private StatusYesNo includeInvisibleFlights;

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

    public StatusYesNo getIncludeInvisibleFlights()
    {
        return includeInvisibleFlights;
    }

    public void setIncludeInvisibleFlights(StatusYesNo includeInvisibleFlights)
    {
        this.includeInvisibleFlights = includeInvisibleFlights;
    }
}
