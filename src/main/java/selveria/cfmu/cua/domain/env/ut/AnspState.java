/*
 * Extends NonCoUnitState directly, not the reduced unit state, with a location name, a state-owned
 * flag and an ApiOriginator. The flag is a primitive paired with stateOwnedNull, so readers check
 * isStateOwnedNull before getStateOwned.
 */
package selveria.cfmu.cua.domain.env.ut;

import selveria.cfmu.cua.domain.env.ApiOriginator;

/**
 * Domain value, written and read by AnspStateMarshaller.
 */
public class AnspState extends NonCoUnitState
{
    private String locationName;
    private boolean stateOwned;
    /**
     * Starts true so a new object reports the flag as absent; only setStateOwned clears it, and
     * nothing sets it back.
     */
    private boolean stateOwnedNull = true;
    private ApiOriginator apiOriginator;

    public String getLocationName()
    {
        return locationName;
    }

    public void setLocationName(String locationName)
    {
        this.locationName = locationName;
    }

    /**
     * Returns false both when unset and when set to false; isStateOwnedNull tells the two apart.
     */
    public boolean getStateOwned()
    {
        return stateOwned;
    }

    public boolean isStateOwnedNull()
    {
        return stateOwnedNull;
    }

    public void setStateOwned(boolean stateOwned)
    {
        this.stateOwned = stateOwned;
        stateOwnedNull = false;
    }

    public ApiOriginator getApiOriginator()
    {
        return apiOriginator;
    }

    public void setApiOriginator(ApiOriginator apiOriginator)
    {
        this.apiOriginator = apiOriginator;
    }
}
