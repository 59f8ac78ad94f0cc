/*
 * Adds a location name and a state-owned flag to NonCoUnitStateUpdate, unlike most unit states
 * here, which extend ReducedUnitStateUpdate.
 */
package selveria.cfmu.cua.domain.env.update.ut;

import selveria.cfmu.cua.domain.env.update.BooleanUpdate;
import selveria.cfmu.cua.domain.env.update.StringUpdate;

/**
 * Domain value, written and read by AnspStateUpdateMarshaller.
 */
public class AnspStateUpdate extends NonCoUnitStateUpdate
{
    private StringUpdate locationName;
    /**
     * Stored as passed, and null is accepted.
     */
    private BooleanUpdate stateOwned;

    public StringUpdate getLocationName()
    {
        return locationName;
    }

    public void setLocationName(StringUpdate locationName)
    {
        this.locationName = locationName;
    }

    public BooleanUpdate getStateOwned()
    {
        return stateOwned;
    }

    public void setStateOwned(BooleanUpdate stateOwned)
    {
        this.stateOwned = stateOwned;
    }
}
