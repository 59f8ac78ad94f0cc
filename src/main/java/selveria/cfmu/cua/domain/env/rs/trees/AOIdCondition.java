/*
 * Condition whose value is an EnvObjectHeader reference, rather than the String that
 * AEComNavCondition and similar conditions hold.
 */
package selveria.cfmu.cua.domain.env.rs.trees;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by AOIdConditionMarshaller.
 */
public class AOIdCondition extends Condition
{
    private EnvObjectHeader value;

    public EnvObjectHeader getValue()
    {
        return value;
    }

    public void setValue(EnvObjectHeader value)
    {
        this.value = value;
    }
}
