/*
 * Describes one allocation: an AupStatus, a Period, a flight-level AltitudeRange and whether that
 * range is fully allocated, the last as a boolean with a set/unset flag.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.fua.AupStatus;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by AllocationPeriodMarshaller.
 */
public class AllocationPeriod
{
    private AupStatus status;
    private Period period;
    private AltitudeRange flRange;
    private boolean flightRangeFullyAllocated;
    /**
     * True until setFlightRangeFullyAllocated runs; nothing sets it back to true.
     */
    private boolean flightRangeFullyAllocatedNull = true;

    public AupStatus getStatus()
    {
        return status;
    }

    public void setStatus(AupStatus status)
    {
        this.status = status;
    }

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }

    public AltitudeRange getFlRange()
    {
        return flRange;
    }

    public void setFlRange(AltitudeRange flRange)
    {
        this.flRange = flRange;
    }

    /**
     * Returns false while unset, the same as an explicit false; check
     * isFlightRangeFullyAllocatedNull to tell them apart.
     */
    public boolean getFlightRangeFullyAllocated()
    {
        return flightRangeFullyAllocated;
    }

    public boolean isFlightRangeFullyAllocatedNull()
    {
        return flightRangeFullyAllocatedNull;
    }

    public void setFlightRangeFullyAllocated(boolean flightRangeFullyAllocated)
    {
        this.flightRangeFullyAllocated = flightRangeFullyAllocated;
        flightRangeFullyAllocatedNull = false;
    }
}
