/*
 * Pairs a Point, dleLocation, with a TimeHHMM, eet. Both are plain references that start null and
 * are stored exactly as their setters receive them, with no check that they belong together.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by DleItemMarshaller.
 */
public class DleItem
{
    private Point dleLocation;
    private TimeHHMM eet;

    public Point getDleLocation()
    {
        return dleLocation;
    }

    public void setDleLocation(Point dleLocation)
    {
        this.dleLocation = dleLocation;
    }

    public TimeHHMM getEet()
    {
        return eet;
    }

    public void setEet(TimeHHMM eet)
    {
        this.eet = eet;
    }
}
