/*
 * Describes one event along a route profile: its event type, location type, location id,
 * Coordinate position, a Range, a time-over string, a level and a route. Every field is an
 * independent reference with no default, so a caller may fill only the fields that apply to the
 * event.
 */
package selveria.cfmu.cua.domain.flight.rpl;

import selveria.cfmu.cua.domain.Coordinate;

/**
 * Domain value, written and read by RouteProfileEventMarshaller.
 */
public class RouteProfileEvent
{
    private RouteProfileEventType eventType;
    private RouteProfileLocationType locationType;
    private Coordinate position;
    /**
     * The Range object is stored by reference. Its start and end carry their own Null flags, so a
     * Range that is present can still have unset bounds.
     */
    private Range range;
    /**
     * timeover and level are kept as raw strings, and no parsing or ordering against other events
     * happens here.
     */
    private String timeover;
    private String locationId;
    private String level;
    private String route;

    public RouteProfileEventType getEventType()
    {
        return eventType;
    }

    public void setEventType(RouteProfileEventType eventType)
    {
        this.eventType = eventType;
    }

    public RouteProfileLocationType getLocationType()
    {
        return locationType;
    }

    public void setLocationType(RouteProfileLocationType locationType)
    {
        this.locationType = locationType;
    }

    public Coordinate getPosition()
    {
        return position;
    }

    public void setPosition(Coordinate position)
    {
        this.position = position;
    }

    public Range getRange()
    {
        return range;
    }

    public void setRange(Range range)
    {
        this.range = range;
    }

    public String getTimeover()
    {
        return timeover;
    }

    public void setTimeover(String timeover)
    {
        this.timeover = timeover;
    }

    public String getLocationId()
    {
        return locationId;
    }

    public void setLocationId(String locationId)
    {
        this.locationId = locationId;
    }

    public String getLevel()
    {
        return level;
    }

    public void setLevel(String level)
    {
        this.level = level;
    }

    public String getRoute()
    {
        return route;
    }

    public void setRoute(String route)
    {
        this.route = route;
    }
}
