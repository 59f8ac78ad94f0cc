/*
 * Adds one reference to the inherited point state, an aerodrome header. It is null until
 * setAerodrome runs and is returned as the same object that was stored.
 */
package selveria.cfmu.cua.domain.env.pt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by RadPointStateMarshaller.
 */
public class RadPointState extends PointState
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
