/*
 * Pairs a FlightModelType with a TimeHHMM, two references that are both null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by TimeAndModelMarshaller.
 */
public class TimeAndModel
{
    private FlightModelType flightModelType;
    private TimeHHMM time;

    public FlightModelType getFlightModelType()
    {
        return flightModelType;
    }

    public void setFlightModelType(FlightModelType flightModelType)
    {
        this.flightModelType = flightModelType;
    }

    /**
     * The time and the flight model type are set separately. Nothing requires one when the other
     * is present.
     */
    public TimeHHMM getTime()
    {
        return time;
    }

    public void setTime(TimeHHMM time)
    {
        this.time = time;
    }
}
