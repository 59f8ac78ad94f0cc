/*
 * Abstract allocation within an E-AUP: a flight-level range, a time period, and the FIRs and UIRs
 * it covers, each listed as AirspaceId objects.
 */
package selveria.cfmu.airspace.iem.fua;

import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.common.iem.FlightLevelRange;

/**
 * Domain value, written and read by AbstractEAupAllocationMarshaller.
 */
public abstract class AbstractEAupAllocation
{
    private FlightLevelRange flRange;
    private DateTimePeriod period;
    /**
     * Both arrays are held by reference, not copied, and may be null or empty. Nothing checks that
     * an airspace appears in only one of them.
     */
    private AirspaceId[] firs;
    private AirspaceId[] uirs;

    public FlightLevelRange getFlRange()
    {
        return flRange;
    }

    public void setFlRange(FlightLevelRange flRange)
    {
        this.flRange = flRange;
    }

    public DateTimePeriod getPeriod()
    {
        return period;
    }

    public void setPeriod(DateTimePeriod period)
    {
        this.period = period;
    }

    public AirspaceId[] getFirs()
    {
        return firs;
    }

    public void setFirs(AirspaceId[] firs)
    {
        this.firs = firs;
    }

    public AirspaceId[] getUirs()
    {
        return uirs;
    }

    public void setUirs(AirspaceId[] uirs)
    {
        this.uirs = uirs;
    }
}
