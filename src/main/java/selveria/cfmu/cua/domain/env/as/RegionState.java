/*
 * Mutable holder on ComposedAirspaceState pairing a string with an array of SpaceBlock entries.
 */
package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by RegionStateMarshaller.
 */
public class RegionState extends ComposedAirspaceState
{
    private String airspaceIndicator;
    private SpaceBlock[] airspaceBlocks;

    public String getAirspaceIndicator()
    {
        return airspaceIndicator;
    }

    public void setAirspaceIndicator(String airspaceIndicator)
    {
        this.airspaceIndicator = airspaceIndicator;
    }

    public SpaceBlock[] getAirspaceBlocks()
    {
        return airspaceBlocks;
    }

    /**
     * Stores the caller's array reference without copying, so later changes to its elements show
     * through getAirspaceBlocks; null leaves the blocks unset.
     */
    public void setAirspaceBlocks(SpaceBlock[] airspaceBlocks)
    {
        this.airspaceBlocks = airspaceBlocks;
    }
}
