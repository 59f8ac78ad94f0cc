/*
 * Extends FeatureTimeSlice with a start and an end SignificantPoint and a FlightLevelRange. All
 * three start null and are set independently, using the same point type as RoutePortion's
 * endpoints.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by SegmentLegTimeSliceMarshaller.
 */
public class SegmentLegTimeSlice extends FeatureTimeSlice
{
    private SignificantPoint startPoint;
    private SignificantPoint endPoint;
    /**
     * Same FlightLevelRange type as in RouteSegmentTimeSlice.
     */
    private FlightLevelRange flightLevelRange;

    public SignificantPoint getStartPoint()
    {
        return startPoint;
    }

    public void setStartPoint(SignificantPoint startPoint)
    {
        this.startPoint = startPoint;
    }

    public SignificantPoint getEndPoint()
    {
        return endPoint;
    }

    public void setEndPoint(SignificantPoint endPoint)
    {
        this.endPoint = endPoint;
    }

    public FlightLevelRange getFlightLevelRange()
    {
        return flightLevelRange;
    }

    public void setFlightLevelRange(FlightLevelRange flightLevelRange)
    {
        this.flightLevelRange = flightLevelRange;
    }
}
