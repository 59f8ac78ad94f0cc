/*
 * Pairs two EnvObjectHeader references, one in fraAirspace and one in borderingAirspace, and is
 * the element type of the entry/exit branch in PointUsageReferenceLocation.
 */
package selveria.cfmu.cua.domain.env.pt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by PointUsageBorderMarshaller.
 */
public class PointUsageBorder
{
    private EnvObjectHeader fraAirspace;
    private EnvObjectHeader borderingAirspace;

    public EnvObjectHeader getFraAirspace()
    {
        return fraAirspace;
    }

    public void setFraAirspace(EnvObjectHeader fraAirspace)
    {
        this.fraAirspace = fraAirspace;
    }

    public EnvObjectHeader getBorderingAirspace()
    {
        return borderingAirspace;
    }

    public void setBorderingAirspace(EnvObjectHeader borderingAirspace)
    {
        this.borderingAirspace = borderingAirspace;
    }
}
