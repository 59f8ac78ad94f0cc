/*
 * Extends FeatureTimeSlice with a segment's start and end points, the route it forms as a string,
 * a flight level range, vertical limits, availability entries, notes and a second list of
 * RouteAvailability entries. Every field starts null, and the setters keep the references they are
 * given.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by RouteSegmentTimeSliceMarshaller.
 */
public final class RouteSegmentTimeSlice extends FeatureTimeSlice
{
    private EnRouteSegmentPoint start;
    private EnRouteSegmentPoint end;
    /**
     * Holds the route as a string rather than as a RouteTimeSlice object.
     */
    private String routeFormed;
    private FlightLevelRange flightLevelRange;
    private List<AirspaceLayerWithSchedule> verticalLimits;
    /**
     * availability and cdrUpdates have the same element type, so the only thing that separates
     * their entries is which list they sit in.
     */
    private List<RouteAvailability> availability;
    /**
     * Each Note carries its own purpose code and translated texts.
     */
    private List<Note> annotation;
    private List<RouteAvailability> cdrUpdates;

    public EnRouteSegmentPoint getStart()
    {
        return start;
    }

    public void setStart(EnRouteSegmentPoint start)
    {
        this.start = start;
    }

    public EnRouteSegmentPoint getEnd()
    {
        return end;
    }

    public void setEnd(EnRouteSegmentPoint end)
    {
        this.end = end;
    }

    public String getRouteFormed()
    {
        return routeFormed;
    }

    public void setRouteFormed(String routeFormed)
    {
        this.routeFormed = routeFormed;
    }

    public FlightLevelRange getFlightLevelRange()
    {
        return flightLevelRange;
    }

    public void setFlightLevelRange(FlightLevelRange flightLevelRange)
    {
        this.flightLevelRange = flightLevelRange;
    }

    public List<AirspaceLayerWithSchedule> getVerticalLimits()
    {
        return verticalLimits;
    }

    public void setVerticalLimits(List<AirspaceLayerWithSchedule> verticalLimits)
    {
        this.verticalLimits = verticalLimits;
    }

    public List<RouteAvailability> getAvailability()
    {
        return availability;
    }

    public void setAvailability(List<RouteAvailability> availability)
    {
        this.availability = availability;
    }

    public List<Note> getAnnotation()
    {
        return annotation;
    }

    public void setAnnotation(List<Note> annotation)
    {
        this.annotation = annotation;
    }

    public List<RouteAvailability> getCdrUpdates()
    {
        return cdrUpdates;
    }

    public void setCdrUpdates(List<RouteAvailability> cdrUpdates)
    {
        this.cdrUpdates = cdrUpdates;
    }
}
