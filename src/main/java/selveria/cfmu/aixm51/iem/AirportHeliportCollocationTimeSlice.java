/*
 * Links two airports as host and dependent, each held only as a String reference, so resolving
 * either one to its feature is left to the caller. Both are null until set.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by AirportHeliportCollocationTimeSliceMarshaller.
 */
public final class AirportHeliportCollocationTimeSlice extends FeatureTimeSlice
{
    private String hostAirport;
    private String dependentAirport;

    public String getHostAirport()
    {
        return hostAirport;
    }

    public void setHostAirport(String hostAirport)
    {
        this.hostAirport = hostAirport;
    }

    public String getDependentAirport()
    {
        return dependentAirport;
    }

    public void setDependentAirport(String dependentAirport)
    {
        this.dependentAirport = dependentAirport;
    }
}
