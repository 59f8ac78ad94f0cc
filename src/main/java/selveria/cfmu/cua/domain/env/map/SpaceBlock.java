/*
 * Pairs a reference to an airblock with an altitude range. Both start null and are assigned only
 * through their setters, and nothing checks that the reference's type is an airblock.
 */
package selveria.cfmu.cua.domain.env.map;

import selveria.cfmu.cua.domain.AltitudeRange;

/**
 * Domain value, written and read by SpaceBlockMarshaller.
 */
public class SpaceBlock
{
    private EnvObjectRef airblock;
    private AltitudeRange altitudeRange;

    public EnvObjectRef getAirblock()
    {
        return airblock;
    }

    public void setAirblock(EnvObjectRef airblock)
    {
        this.airblock = airblock;
    }

    public AltitudeRange getAltitudeRange()
    {
        return altitudeRange;
    }

    public void setAltitudeRange(AltitudeRange altitudeRange)
    {
        this.altitudeRange = altitudeRange;
    }
}
