/*
 * Groups a Point, a TimeHHMM passing time and a flight level; the int level has a companion flag
 * so that an unset level can be told apart from level 0.
 */
package selveria.cfmu.cua.domain.atfcm.fsa;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by EstimatedPositionMarshaller.
 */
public class EstimatedPosition
{
    private Point point;
    private TimeHHMM timeOver;
    private int flightLevel;
    /**
     * Starts true and only setFlightLevel clears it; no method sets it back, so once a level is
     * set it cannot return to unset.
     */
    private boolean flightLevelNull = true;

    public Point getPoint()
    {
        return point;
    }

    public void setPoint(Point point)
    {
        this.point = point;
    }

    public TimeHHMM getTimeOver()
    {
        return timeOver;
    }

    public void setTimeOver(TimeHHMM timeOver)
    {
        this.timeOver = timeOver;
    }

    /**
     * Returns 0 while isFlightLevelNull() is true, so read the flag first.
     */
    public int getFlightLevel()
    {
        return flightLevel;
    }

    public boolean isFlightLevelNull()
    {
        return flightLevelNull;
    }

    public void setFlightLevel(int flightLevel)
    {
        this.flightLevel = flightLevel;
        flightLevelNull = false;
    }
}
