/*
 * Places a trajectory point by geographic coordinates, cumulative ground distance, height and an
 * elapsed time; the three object fields start null, and elapsedTime uses a companion flag since a
 * long cannot be null.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.common.iem.GroundDistance;
import selveria.cfmu.geo.iem.Coordinates;

/**
 * Domain value, written and read by FourDimensionalLocationMarshaller.
 */
public class FourDimensionalLocation
{
    private Coordinates geoLocation;
    private GroundDistance cumulativeDistance;
    private Height height;
    /**
     * No unit is fixed here; reads 0 until setElapsedTime runs, and only elapsedTimeNull separates
     * that from a real 0.
     */
    private long elapsedTime;
    private boolean elapsedTimeNull = true;

    public Coordinates getGeoLocation()
    {
        return geoLocation;
    }

    public void setGeoLocation(Coordinates geoLocation)
    {
        this.geoLocation = geoLocation;
    }

    public GroundDistance getCumulativeDistance()
    {
        return cumulativeDistance;
    }

    public void setCumulativeDistance(GroundDistance cumulativeDistance)
    {
        this.cumulativeDistance = cumulativeDistance;
    }

    public Height getHeight()
    {
        return height;
    }

    public void setHeight(Height height)
    {
        this.height = height;
    }

    public long getElapsedTime()
    {
        return elapsedTime;
    }

    public boolean isElapsedTimeNull()
    {
        return elapsedTimeNull;
    }

    public void setElapsedTime(long elapsedTime)
    {
        // Any long, including 0 or a negative, is stored and marks the time as present.
        this.elapsedTime = elapsedTime;
        elapsedTimeNull = false;
    }
}
