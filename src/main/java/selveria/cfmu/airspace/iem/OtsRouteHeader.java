/*
 * Route header holding a business id and an array of point strings in whatever order the caller
 * supplies. The array is stored and returned as the same reference.
 */
package selveria.cfmu.airspace.iem;

/**
 * Domain value, written and read by OtsRouteHeaderMarshaller.
 */
public final class OtsRouteHeader extends EnvObjectHeader
{
    private String businessId;
    private String[] points;

    public String getBusinessId()
    {
        return businessId;
    }

    public void setBusinessId(String businessId)
    {
        this.businessId = businessId;
    }

    public String[] getPoints()
    {
        return points;
    }

    public void setPoints(String[] points)
    {
        this.points = points;
    }
}
