/*
 * Describes a change to an aerodrome set, pairing its category with an array of per-state updates.
 */
package selveria.cfmu.cua.domain.env.update.az;

import selveria.cfmu.cua.domain.env.SetOfAerodromeCategoryType;
import selveria.cfmu.cua.domain.env.update.EnvObjectUpdate;

/**
 * Domain value, written and read by AerodromeSetUpdateMarshaller.
 */
public class AerodromeSetUpdate extends EnvObjectUpdate
{
    private SetOfAerodromeCategoryType category;
    /**
     * The states array is kept exactly as passed to setStates, without copying, so later changes
     * to the caller's array show through getStates.
     */
    private AerodromeSetStateUpdate[] states;

    public SetOfAerodromeCategoryType getCategory()
    {
        return category;
    }

    public void setCategory(SetOfAerodromeCategoryType category)
    {
        this.category = category;
    }

    public AerodromeSetStateUpdate[] getStates()
    {
        return states;
    }

    public void setStates(AerodromeSetStateUpdate[] states)
    {
        this.states = states;
    }
}
