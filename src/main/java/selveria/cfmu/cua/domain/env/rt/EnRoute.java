/*
 * Route with an ICAO identifier and its array of EnRouteState entries; the states array is stored
 * by reference and null means none were set.
 */
package selveria.cfmu.cua.domain.env.rt;

/**
 * Domain value, written and read by EnRouteMarshaller.
 */
public class EnRoute extends Route
{
    private String icaoId;
    private EnRouteState[] states;

    public String getIcaoId()
    {
        return icaoId;
    }

    public void setIcaoId(String icaoId)
    {
        this.icaoId = icaoId;
    }

    public EnRouteState[] getStates()
    {
        return states;
    }

    public void setStates(EnRouteState[] states)
    {
        this.states = states;
    }
}
