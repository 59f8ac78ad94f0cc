/*
 * Pairs one header reference with an AltitudeRange. RegionState keeps an array of these, and both
 * fields remain null until their setters run.
 */
package selveria.cfmu.cua.domain.env.as;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.AltitudeRange;

/**
 * Domain value, written and read by SpaceBlockMarshaller.
 */
public class SpaceBlock
{
    private EnvObjectHeader airblock;
    private AltitudeRange range;

    public EnvObjectHeader getAirblock()
    {
        return airblock;
    }

    public void setAirblock(EnvObjectHeader airblock)
    {
        this.airblock = airblock;
    }

    public AltitudeRange getRange()
    {
        return range;
    }

    public void setRange(AltitudeRange range)
    {
        this.range = range;
    }
}
