/*
 * Holds an icaoRoute string, a Point and a DateAndHms estimatedTimeOver, each null until set.
 * icaoRoute is kept as plain text, with no parsing and no check against the point.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by FNMEstimateMarshaller.
 */
public class FNMEstimate
{
    private String icaoRoute;
    private Point point;
    private DateAndHms estimatedTimeOver;

    public String getIcaoRoute()
    {
        return icaoRoute;
    }

    public void setIcaoRoute(String icaoRoute)
    {
        this.icaoRoute = icaoRoute;
    }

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
}
