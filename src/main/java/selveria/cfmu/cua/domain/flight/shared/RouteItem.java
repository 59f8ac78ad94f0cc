/*
 * Describes one route entry as a RouteItemType tag plus a RouteItemValue, the abstract base that
 * RelativePointItem extends, along with two optional booleans each tracked by its own null flag.
 * The tag and the value are stored separately and nothing checks that they agree, so code reading
 * the value relies on the tag or on an instanceof check.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by RouteItemMarshaller.
 */
public class RouteItem
{
    private boolean locationIsInDistArea;
    /**
     * True until setLocationIsInDistArea runs, so an unset value is not read as false.
     */
    private boolean locationIsInDistAreaNull = true;
    private boolean relevantToIfps;
    private boolean relevantToIfpsNull = true;
    private RouteItemType routeItemType;
    private RouteItemValue routeItemValue;

    public boolean getLocationIsInDistArea()
    {
        return locationIsInDistArea;
    }

    public boolean isLocationIsInDistAreaNull()
    {
        return locationIsInDistAreaNull;
    }

    public void setLocationIsInDistArea(boolean locationIsInDistArea)
    {
        this.locationIsInDistArea = locationIsInDistArea;
        locationIsInDistAreaNull = false;
    }

    public boolean getRelevantToIfps()
    {
        return relevantToIfps;
    }

    public boolean isRelevantToIfpsNull()
    {
        return relevantToIfpsNull;
    }

    public void setRelevantToIfps(boolean relevantToIfps)
    {
        this.relevantToIfps = relevantToIfps;
        relevantToIfpsNull = false;
    }

    public RouteItemType getRouteItemType()
    {
        return routeItemType;
    }

    public void setRouteItemType(RouteItemType routeItemType)
    {
        this.routeItemType = routeItemType;
    }

    public RouteItemValue getRouteItemValue()
    {
        return routeItemValue;
    }

    public void setRouteItemValue(RouteItemValue routeItemValue)
    {
        this.routeItemValue = routeItemValue;
    }
}
