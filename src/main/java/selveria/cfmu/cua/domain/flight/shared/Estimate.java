/*
 * Ties a Point to a DateAndHms, estimatedTimeOver, and a FlightLevel. All three are independent
 * references, null until set, and nothing checks that they agree with one another or that all
 * three are present.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by EstimateMarshaller.
 */
public class Estimate
{
    private Point point;
    private DateAndHms estimatedTimeOver;
    /**
     * A null flightLevel is accepted, so a reader must allow for an estimate that has a point and
     * time but no level.
     */
    private FlightLevel flightLevel;

    public Point getPoint()
    {
        return point;
    }

    public void setPoint(Point point)
    {
        this.point = point;
    }

    public DateAndHms getEstimatedTimeOver()
    {
        return estimatedTimeOver;
    }

    public void setEstimatedTimeOver(DateAndHms estimatedTimeOver)
    {
        this.estimatedTimeOver = estimatedTimeOver;
    }

    public FlightLevel getFlightLevel()
    {
        return flightLevel;
    }

    public void setFlightLevel(FlightLevel flightLevel)
    {
        this.flightLevel = flightLevel;
    }
}
