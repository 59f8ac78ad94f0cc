/*
 * Adds an identifier string and an array of OCState entries to EnvObject, as a mutable bean with
 * no checks or defaults.
 */
package selveria.cfmu.cua.domain.env.oc;

import selveria.cfmu.cua.domain.env.EnvObject;

/**
 * Domain value, written and read by OTSRouteTrackCatalogueMarshaller.
 */
public class OTSRouteTrackCatalogue extends EnvObject
{
    private String cfmuId;
    /**
     * Stored and returned as the caller's own array reference, so later edits to that array show
     * through; null until set.
     */
    private OCState [] states;

    public String getCfmuId()
    {
        return cfmuId;
    }

    public void setCfmuId(String cfmuId)
    {
        this.cfmuId = cfmuId;
    }

    public OCState [] getStates()
    {
        return states;
    }

    public void setStates(OCState [] states)
    {
        this.states = states;
    }
}
