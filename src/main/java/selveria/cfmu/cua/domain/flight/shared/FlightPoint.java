/*
 * Describes one point of a flight by a route id and a point id, both plain strings, a DateTime for
 * the time over the point and an estimated FlightLevel.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by FlightPointMarshaller.
 */
public class FlightPoint
{
    private String routeId;
    private String pointId;
    /**
     * Stored by reference as given and null until setTimeOver runs, as is each field here.
     */
    private DateTime timeOver;
    private FlightLevel estimatedFlightLevel;

    public String getRouteId()
    {
        return routeId;
    }

    public void setRouteId(String routeId)
    {
        this.routeId = routeId;
    }

    public String getPointId()
    {
        return pointId;
    }

    public void setPointId(String pointId)
    {
        this.pointId = pointId;
    }

    public DateTime getTimeOver()
    {
        return timeOver;
    }

    public void setTimeOver(DateTime timeOver)
    {
        this.timeOver = timeOver;
    }

    public FlightLevel getEstimatedFlightLevel()
    {
        return estimatedFlightLevel;
    }

    public void setEstimatedFlightLevel(FlightLevel estimatedFlightLevel)
    {
        this.estimatedFlightLevel = estimatedFlightLevel;
    }
}
