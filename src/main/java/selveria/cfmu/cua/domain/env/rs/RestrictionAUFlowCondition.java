/*
 * Flow condition holding only an aerodrome reference, which reads as null until set. It is the
 * same field as in RestrictionAFFlowCondition, without the terminal type.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by RestrictionAUFlowConditionMarshaller.
 */
public class RestrictionAUFlowCondition
{
    private EnvObjectHeader aerodrome;

    public EnvObjectHeader getAerodrome()
    {
        return aerodrome;
    }

    public void setAerodrome(EnvObjectHeader aerodrome)
    {
        this.aerodrome = aerodrome;
    }
}
