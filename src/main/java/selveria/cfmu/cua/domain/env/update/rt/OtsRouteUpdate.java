/*
 * Ots route update pairing an icaoId string with its own array of OtsRouteStateUpdate. It extends
 * RouteUpdate directly, so it does not share the states field of AbstractRouteUpdate.
 */
package selveria.cfmu.cua.domain.env.update.rt;

/**
 * Domain value, written and read by OtsRouteUpdateMarshaller.
 */
public class OtsRouteUpdate extends RouteUpdate
{
    private String icaoId;
    private OtsRouteStateUpdate [] states;

    public String getIcaoId()
    {
        return icaoId;
    }

    public void setIcaoId(String icaoId)
    {
        this.icaoId = icaoId;
    }

    public OtsRouteStateUpdate [] getStates()
    {
        return states;
    }

    public void setStates(OtsRouteStateUpdate [] states)
    {
        this.states = states;
    }
}
