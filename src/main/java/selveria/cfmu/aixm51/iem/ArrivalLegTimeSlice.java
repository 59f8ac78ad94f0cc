/*
 * Describes an arrival leg by its start and end points, the arrival procedure as a String
 * reference, and a flight-level range. All four are plain references that start null and are
 * stored as given.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by ArrivalLegTimeSliceMarshaller.
 */
public final class ArrivalLegTimeSlice extends FeatureTimeSlice
{
    /**
     * Start and end are separate SignificantPoint objects, and nothing here checks that they
     * differ or that both are set.
     */
    private SignificantPoint start;
    private SignificantPoint end;
    private String arrivalProcedure;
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

    public String getArrivalProcedure()
    {
        return arrivalProcedure;
    }

    public void setArrivalProcedure(String arrivalProcedure)
    {
        this.arrivalProcedure = arrivalProcedure;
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
