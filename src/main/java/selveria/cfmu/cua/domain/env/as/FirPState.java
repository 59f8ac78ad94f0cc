/*
 * Mutable bean adding a partOf header and an array of controlling unit headers to PirState, with
 * plain get and set pairs.
 */
package selveria.cfmu.cua.domain.env.as;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.UnitHeader;

/**
 * Domain value, written and read by FirPStateMarshaller.
 */
public class FirPState extends PirState
{
    /**
     * Null until setPartOf is called; held by reference, not copied.
     */
    private EnvObjectHeader partOf;
    private UnitHeader[] controllingUnits;

    public EnvObjectHeader getPartOf()
    {
        return partOf;
    }

    public void setPartOf(EnvObjectHeader partOf)
    {
        this.partOf = partOf;
    }

    public UnitHeader[] getControllingUnits()
    {
        return controllingUnits;
    }

    public void setControllingUnits(UnitHeader[] controllingUnits)
    {
        this.controllingUnits = controllingUnits;
    }
}
