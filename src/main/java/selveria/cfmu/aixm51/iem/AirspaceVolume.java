/*
 * Describes one volume by a flight-level range, a horizontal surface and a dependency on a
 * contributing airspace. All three are independent and null until set.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by AirspaceVolumeMarshaller.
 */
public class AirspaceVolume
{
    private FlightLevelRange flightLevelRange;
    private Surface horizontalProjection;
    /**
     * Holds a dependency code and an airspace reference string rather than the airspace itself.
     */
    private AirspaceVolumeDependency contributorAirspace;

    public FlightLevelRange getFlightLevelRange()
    {
        return flightLevelRange;
    }

    public void setFlightLevelRange(FlightLevelRange flightLevelRange)
    {
        this.flightLevelRange = flightLevelRange;
    }

    public Surface getHorizontalProjection()
    {
        return horizontalProjection;
    }

    public void setHorizontalProjection(Surface horizontalProjection)
    {
        this.horizontalProjection = horizontalProjection;
    }

    public AirspaceVolumeDependency getContributorAirspace()
    {
        return contributorAirspace;
    }

    public void setContributorAirspace(AirspaceVolumeDependency contributorAirspace)
    {
        this.contributorAirspace = contributorAirspace;
    }
}
