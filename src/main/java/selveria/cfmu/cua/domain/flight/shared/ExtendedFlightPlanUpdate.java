/*
 * Has the same fields as ExtendedFlightPlan, except that a FlightPlanUpdate takes the place of the
 * FlightPlan. The two classes share no base class, so a field added or changed in one has to be
 * mirrored in the other by hand.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by ExtendedFlightPlanUpdateMarshaller.
 */
public class ExtendedFlightPlanUpdate
{
    private FlightPlanUpdate flightPlanUpdate;
    private SpeedAndLevel initialSpeedAndLevel;
    private FourDimensionalTrajectory fourDimensionalTrajectory;
    private FlightPerformanceData flightPerformanceData;
    /**
     * gufi and icao15c are stored as given, with no format or emptiness check.
     */
    private String gufi;
    private DepartureData departureInfo;
    private String icao15c;
    /**
     * Until setTakeOffWeight runs, getTakeOffWeight returns 0 and isTakeOffWeightNull returns
     * true. After setTakeOffWeight(0) the value looks the same but the flag reads false, and no
     * method makes it true again. Negative weights are kept unchanged.
     */
    private long takeOffWeight;
    private boolean takeOffWeightNull = true;

    public FlightPlanUpdate getFlightPlanUpdate()
    {
        return flightPlanUpdate;
    }

    public void setFlightPlanUpdate(FlightPlanUpdate flightPlanUpdate)
    {
        this.flightPlanUpdate = flightPlanUpdate;
    }

    public SpeedAndLevel getInitialSpeedAndLevel()
    {
        return initialSpeedAndLevel;
    }

    public void setInitialSpeedAndLevel(SpeedAndLevel initialSpeedAndLevel)
    {
        this.initialSpeedAndLevel = initialSpeedAndLevel;
    }

    public FourDimensionalTrajectory getFourDimensionalTrajectory()
    {
        return fourDimensionalTrajectory;
    }

    public void setFourDimensionalTrajectory(FourDimensionalTrajectory fourDimensionalTrajectory)
    {
        this.fourDimensionalTrajectory = fourDimensionalTrajectory;
    }

    public FlightPerformanceData getFlightPerformanceData()
    {
        return flightPerformanceData;
    }

    public void setFlightPerformanceData(FlightPerformanceData flightPerformanceData)
    {
        this.flightPerformanceData = flightPerformanceData;
    }

    public String getGufi()
    {
        return gufi;
    }

    public void setGufi(String gufi)
    {
        this.gufi = gufi;
    }

    public DepartureData getDepartureInfo()
    {
        return departureInfo;
    }

    public void setDepartureInfo(DepartureData departureInfo)
    {
        this.departureInfo = departureInfo;
    }

    public String getIcao15c()
    {
        return icao15c;
    }

    public void setIcao15c(String icao15c)
    {
        this.icao15c = icao15c;
    }

    public long getTakeOffWeight()
    {
        return takeOffWeight;
    }

    public boolean isTakeOffWeightNull()
    {
        return takeOffWeightNull;
    }

    public void setTakeOffWeight(long takeOffWeight)
    {
        this.takeOffWeight = takeOffWeight;
        takeOffWeightNull = false;
    }
}
