/*
 * Describes a vertical layer by a flight-level range and a level-series identifier. The two fields
 * are independent, and nothing stops both or neither from being set.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by AirspaceLayerMarshaller.
 */
public class AirspaceLayer
{
    private FlightLevelRange flightLevelRange;
    private GmlIdentifier discreteLevelSeries;

    public FlightLevelRange getFlightLevelRange()
    {
        return flightLevelRange;
    }

    public void setFlightLevelRange(FlightLevelRange flightLevelRange)
    {
        this.flightLevelRange = flightLevelRange;
    }

    public GmlIdentifier getDiscreteLevelSeries()
    {
        return discreteLevelSeries;
    }

    public void setDiscreteLevelSeries(GmlIdentifier discreteLevelSeries)
    {
        this.discreteLevelSeries = discreteLevelSeries;
    }
}
