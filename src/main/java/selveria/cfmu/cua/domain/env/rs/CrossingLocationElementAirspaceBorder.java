/*
 * Names the two airspaces on either side of a border as airspace1 and airspace2, along with the
 * inherited vertical limits.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by CrossingLocationElementAirspaceBorderMarshaller.
 */
public class CrossingLocationElementAirspaceBorder extends CrossingLocationElement
{
    /**
     * Nothing here orders the two sides or checks that they differ, so each header is null until
     * set.
     */
    private EnvObjectHeader airspace1;
    private EnvObjectHeader airspace2;

    public EnvObjectHeader getAirspace1()
    {
        return airspace1;
    }

    public void setAirspace1(EnvObjectHeader airspace1)
    {
        this.airspace1 = airspace1;
    }

    public EnvObjectHeader getAirspace2()
    {
        return airspace2;
    }

    public void setAirspace2(EnvObjectHeader airspace2)
    {
        this.airspace2 = airspace2;
    }
}
