/*
 * Route with an ICAO identifier and an array of OtsRouteState entries; it extends Route directly
 * rather than EnRoute, so it does not share EnRoute's state type.
 */
package selveria.cfmu.cua.domain.env.rt;

/**
 * Domain value, written and read by OtsRouteMarshaller.
 */
public class OtsRoute extends Route
{
    private String icaoId;
    private OtsRouteState[] states;

    public String getIcaoId()
    {
        return icaoId;
    }

    public void setIcaoId(String icaoId)
    {
        this.icaoId = icaoId;
    }

    public OtsRouteState[] getStates()
    {
        return states;
    }

    public void setStates(OtsRouteState[] states)
    {
        this.states = states;
    }
}
