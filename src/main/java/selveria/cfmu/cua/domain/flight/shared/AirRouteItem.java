/*
 * Extends RouteItemValue with an EnvObjectUniqueId, a designator string and an array of
 * ExtractedPoint. The point array is stored by reference, so its order and contents are whatever
 * the caller supplied, and both null and an empty array are possible.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by AirRouteItemMarshaller.
 */
public class AirRouteItem extends RouteItemValue
{
    private EnvObjectUniqueId airRouteUniqueId;
    private String designator;
    private ExtractedPoint[] extractedPointList;

    public EnvObjectUniqueId getAirRouteUniqueId()
    {
        return airRouteUniqueId;
    }

    public void setAirRouteUniqueId(EnvObjectUniqueId airRouteUniqueId)
    {
        this.airRouteUniqueId = airRouteUniqueId;
    }

    public String getDesignator()
    {
        return designator;
    }

    public void setDesignator(String designator)
    {
        this.designator = designator;
    }

    public ExtractedPoint[] getExtractedPointList()
    {
        return extractedPointList;
    }

    public void setExtractedPointList(ExtractedPoint[] extractedPointList)
    {
        this.extractedPointList = extractedPointList;
    }
}
