/*
 * Groups an ATS unit id string, a starting Point, a cleared FlightLevel and an estimated time over
 * as a DateAndHms. All four are plain references with no cross-check, so any of them may be null
 * and none is validated against the others.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by AirFiledDataMarshaller.
 */
public class AirFiledData
{
    private String atsUnitId;
    private Point startingPoint;
    private FlightLevel clearedLevel;
    private DateAndHms estimatedTimeOver;

    public String getAtsUnitId()
    {
        return atsUnitId;
    }

    public void setAtsUnitId(String atsUnitId)
    {
        this.atsUnitId = atsUnitId;
    }

    public Point getStartingPoint()
    {
        return startingPoint;
    }

    public void setStartingPoint(Point startingPoint)
    {
        this.startingPoint = startingPoint;
    }

    public FlightLevel getClearedLevel()
    {
        return clearedLevel;
    }

    public void setClearedLevel(FlightLevel clearedLevel)
    {
        this.clearedLevel = clearedLevel;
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
