/*
 * EnvObject subclass holding one category enum and the AerodromeSetState array, which is stored
 * and returned as the same reference. Both stay null until their setters are called.
 */
package selveria.cfmu.cua.domain.env.az;

import selveria.cfmu.cua.domain.env.EnvObject;
import selveria.cfmu.cua.domain.env.SetOfAerodromeCategoryType;

/**
 * Domain value, written and read by AerodromeSetMarshaller.
 */
public class AerodromeSet extends EnvObject
{
    private SetOfAerodromeCategoryType category;
    private AerodromeSetState[] states;

    public SetOfAerodromeCategoryType getCategory()
    {
        return category;
    }

    public void setCategory(SetOfAerodromeCategoryType category)
    {
        this.category = category;
    }

    public AerodromeSetState[] getStates()
    {
        return states;
    }

    public void setStates(AerodromeSetState[] states)
    {
        this.states = states;
    }
}
