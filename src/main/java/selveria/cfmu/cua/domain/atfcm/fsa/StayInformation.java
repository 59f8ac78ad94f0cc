/*
 * Pairs a Point with a TimeHHMM delay; both start null, are set separately with no checks, and the
 * Point may hold any of its three branches.
 */
package selveria.cfmu.cua.domain.atfcm.fsa;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by StayInformationMarshaller.
 */
public class StayInformation
{
    private Point point;
    private TimeHHMM delay;

    public Point getPoint()
    {
        return point;
    }

    public void setPoint(Point point)
    {
        this.point = point;
    }

    public TimeHHMM getDelay()
    {
        return delay;
    }

    public void setDelay(TimeHHMM delay)
    {
        this.delay = delay;
    }
}
