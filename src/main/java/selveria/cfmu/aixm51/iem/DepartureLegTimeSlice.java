/*
 * Time slice for a departure leg, holding start and end points, a departure procedure kept as a
 * plain string and a flight level range; every field starts null and each setter stores the given
 * reference as is.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by DepartureLegTimeSliceMarshaller.
 */
public final class DepartureLegTimeSlice extends FeatureTimeSlice
{
    private SignificantPoint start;
    private SignificantPoint end;
    /**
     * Held as text, not a resolved object; the setter keeps whatever string it is given.
     */
    private String departureProcedure;
    private FlightLevelRange flightLevelRange;

    public SignificantPoint getStart()
    {
        return start;
    }

    public void setStart(SignificantPoint start)
    {
        this.start = start;
    }

    public SignificantPoint getEnd()
    {
        return end;
    }

    public void setEnd(SignificantPoint end)
    {
        this.end = end;
    }

    public String getDepartureProcedure()
    {
        return departureProcedure;
    }

    public void setDepartureProcedure(String departureProcedure)
    {
        this.departureProcedure = departureProcedure;
    }

    public FlightLevelRange getFlightLevelRange()
    {
        return flightLevelRange;
    }

    public void setFlightLevelRange(FlightLevelRange flightLevelRange)
    {
        this.flightLevelRange = flightLevelRange;
    }
}
