/*
 * Holds a point as cumulative distance, altitude and elapsed time. Each is a primitive paired with
 * a null flag that starts true and is cleared only by its own setter. The three flags are
 * independent, so a point can carry any subset of the values, and readers must check each flag
 * before trusting the matching getter, which otherwise returns 0.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by Relative4DPointMarshaller.
 */
public class Relative4DPoint
{
    private float cumulativeDistance;
    private boolean cumulativeDistanceNull = true;
    private float altitude;
    private boolean altitudeNull = true;
    private long elapsedTime;
    private boolean elapsedTimeNull = true;

    public float getCumulativeDistance()
    {
        return cumulativeDistance;
    }

    public boolean isCumulativeDistanceNull()
    {
        return cumulativeDistanceNull;
    }

    public void setCumulativeDistance(float cumulativeDistance)
    {
        this.cumulativeDistance = cumulativeDistance;
        cumulativeDistanceNull = false;
    }

    public float getAltitude()
    {
        return altitude;
    }

    public boolean isAltitudeNull()
    {
        return altitudeNull;
    }

    public void setAltitude(float altitude)
    {
        this.altitude = altitude;
        altitudeNull = false;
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
        this.elapsedTime = elapsedTime;
        elapsedTimeNull = false;
    }
}
