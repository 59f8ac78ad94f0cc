/*
 * Pairs a LocationProjectionStatus with a Coordinate. The setters do not tie the two together, so
 * position may be set or null whatever status holds, and both start null.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.Coordinate;

/**
 * Domain value, written and read by LocationProjectionMarshaller.
 */
public class LocationProjection
{
    private LocationProjectionStatus status;
    private Coordinate position;

    public LocationProjectionStatus getStatus()
    {
        return status;
    }

    public void setStatus(LocationProjectionStatus status)
    {
        this.status = status;
    }

    public Coordinate getPosition()
    {
        return position;
    }

    public void setPosition(Coordinate position)
    {
        this.position = position;
    }
}
