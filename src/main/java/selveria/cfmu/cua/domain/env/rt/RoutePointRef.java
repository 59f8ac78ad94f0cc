/*
 * Reference to a point on a route through its EnvObjectHeader uid, plus whether it is AIP
 * published. That boolean has a presence flag, cleared by setAipPublished, since getAipPublished
 * returns false when never set.
 */
package selveria.cfmu.cua.domain.env.rt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by RoutePointRefMarshaller.
 */
public class RoutePointRef
{
    private boolean aipPublished;
    private boolean aipPublishedNull = true;
    private EnvObjectHeader uid;

    public boolean getAipPublished()
    {
        return aipPublished;
    }

    public boolean isAipPublishedNull()
    {
        return aipPublishedNull;
    }

    public void setAipPublished(boolean aipPublished)
    {
        this.aipPublished = aipPublished;
        aipPublishedNull = false;
    }

    public EnvObjectHeader getUid()
    {
        return uid;
    }

    public void setUid(EnvObjectHeader uid)
    {
        this.uid = uid;
    }
}
