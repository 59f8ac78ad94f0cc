/*
 * Airspace identifier extending EntityId with a business id, an AupCategory and a location
 * indicator. AbstractEAupAllocation uses arrays of these to list FIRs and UIRs. The three fields
 * are independent and start null.
 */
package selveria.cfmu.airspace.iem.fua;

/**
 * Domain value, written and read by AirspaceIdMarshaller.
 */
public class AirspaceId extends EntityId
{
    private String bid;
    private AupCategory category;
    private String locationIndicator;

    public String getBid()
    {
        return bid;
    }

    public void setBid(String bid)
    {
        this.bid = bid;
    }

    public AupCategory getCategory()
    {
        return category;
    }

    public void setCategory(AupCategory category)
    {
        this.category = category;
    }

    public String getLocationIndicator()
    {
        return locationIndicator;
    }

    public void setLocationIndicator(String locationIndicator)
    {
        this.locationIndicator = locationIndicator;
    }
}
