/*
 * Adds two EnvObjectHeader references and an array of route headers to PointState; fir1 and fir2
 * are separate slots, and this code sets no ordering rule between them.
 */
package selveria.cfmu.cua.domain.env.pt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by BdyPointStateMarshaller.
 */
public class BdyPointState extends PointState
{
    private EnvObjectHeader fir1;
    private EnvObjectHeader fir2;
    /**
     * Kept as the caller's array; null until setRoutes runs.
     */
    private EnvObjectHeader[] routes;

    public EnvObjectHeader getFir1()
    {
        return fir1;
    }

    public void setFir1(EnvObjectHeader fir1)
    {
        this.fir1 = fir1;
    }

    public EnvObjectHeader getFir2()
    {
        return fir2;
    }

    public void setFir2(EnvObjectHeader fir2)
    {
        this.fir2 = fir2;
    }

    public EnvObjectHeader[] getRoutes()
    {
        return routes;
    }

    public void setRoutes(EnvObjectHeader[] routes)
    {
        this.routes = routes;
    }
}
